/*
 * Wraps two Context calls: registering a broadcast receiver, with its permission chosen from the
 * flag bits, and starting a foreground service.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import text.StringUtil;
import util.ContextHelper;

public abstract class ServiceReceiverCompat {
    public static Intent registerReceiver20(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler scheduler, int flags) {
        // Receivers flagged as not exported without a permission fall back to the app's own receiver permission
        if ((flags & 4) != 0 && permission == null) {
            String permission2 = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            // If checkPermission returns anything but 0, a RuntimeException is thrown, so the app
            // must declare this permission before such a registration.
            if (ContextHelper.checkPermission(context, permission2) != 0) {
                throw new RuntimeException(StringUtil.concat("Permission ", permission2, " is required by your application to receive broadcasts, please add it to your manifest"));
            }
            return context.registerReceiver(receiver, filter, permission2, scheduler);
        }

        // Only bit 1 of flags reaches the platform call. For example, flags 5 with a non-null
        // permission passes 1 here, while flags 5 with a null permission took the branch above.
        return context.registerReceiver(receiver, filter, permission, scheduler, flags & 1);
    }

    public static ComponentName startForegroundService(Context context, Intent service) {
        return context.startForegroundService(service);
    }
}
