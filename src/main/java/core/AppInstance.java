package core;

import android.content.Context;

/** The app's instance that services work for; once deleted, it may no longer be used. */
public final class AppInstance {
    public final Context context;
    public boolean deleted;

    public AppInstance(Context context) {
        this.context = context;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("AppInstance was deleted");
        }
    }
}
