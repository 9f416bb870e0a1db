/*
 * Static helpers: a permission check for this process and a plain-text share.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

public final class ContextHelper {
    /** PackageManager.PERMISSION_GRANTED (0) when this process holds the permission. */
    public static int checkPermission(Context context, String permission) {
        // Uses this process's own pid and uid, so the answer reflects what this app holds.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void shareText(Activity activity, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // A chooser with no title wraps the send, so the user picks the receiving app.
        activity.startActivity(Intent.createChooser(send, null));
    }
}
