package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import util.Logs;

/**
 * Watches an activity being relaunched below API 28: if it is paused for the relaunch before it
 * was stopped, it is stopped through the activity thread so that its state gets saved.
 */
public final class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    /** The relaunch's token, handed over by the task posted before the relaunch. */
    public Object token;
    private boolean stopped;

    public LifecycleCheckCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityPaused(Activity a) {
        if (a != activity || stopped || token == null) return;
        stopped = true;
        try {
            Object thread = Recreator.mainThreadField.get(a);
            if (Recreator.performStopActivityCompatMethod != null) {
                Recreator.performStopActivityCompatMethod.invoke(thread, token, false);
            } else {
                Recreator.performStopActivityMethod.invoke(thread, token, false, "recreate");
            }
        } catch (Throwable t) {
            Logs.error("Can not stop the relaunched activity: " + t);
        }
    }

    @Override
    public void onActivityStopped(Activity a) {
        if (a == activity) stopped = true;
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) activity = null;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }
}
