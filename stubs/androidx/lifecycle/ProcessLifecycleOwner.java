// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner: it counts started and resumed
// activities, and notes when ON_PAUSE and ON_STOP were sent. A delayed DeferredActionRunnable 4
// dispatches them once nothing is resumed or started.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import app.listeners.DeferredActionRunnable;

public class ProcessLifecycleOwner implements LifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable delayed = new DeferredActionRunnable(this, 4);

    @Override
    public LifecycleRegistry getLifecycle() {
        return registry;
    }

    public void activityStarted() {
        if (++startedCounter == 1 && stopSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopSent = false;
        }
    }

    public void activityResumed() {
        if (++resumedCounter == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayed);
            }
        }
    }

    public void activityPaused() {
        if (--resumedCounter == 0) handler.postDelayed(delayed, 700);
    }
}
