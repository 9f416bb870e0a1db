package tasks;

import android.app.Application;

/** Kind 1 (the only one): unregisters the lifecycle callbacks once a relaunch is through. */
public final class IndexedTask implements Runnable {
    public final Application application;
    public final Application.ActivityLifecycleCallbacks callbacks;

    public IndexedTask(Application application, int kind, Application.ActivityLifecycleCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
