// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner: u counts started and v resumed
// activities; w and x tell that ON_PAUSE and ON_STOP were sent. A delayed DeferredActionRunnable 4
// dispatches them once nothing is resumed or started.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import app.listeners.DeferredActionRunnable;

public class H_2 implements s_2 {
    public int u;
    public int v;
    public boolean w = true;
    public boolean x = true;
    public final u_2 z = new u_2(this);
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable delayed = new DeferredActionRunnable(this, 4);

    @Override
    public u_2 e() {
        return z;
    }

    public void activityStarted() {
        if (++u == 1 && x) {
            z.d(m_2.ON_START);
            x = false;
        }
    }

    public void activityResumed() {
        if (++v == 1) {
            if (w) {
                z.d(m_2.ON_RESUME);
                w = false;
            } else {
                handler.removeCallbacks(delayed);
            }
        }
    }

    public void activityPaused() {
        if (--v == 0) handler.postDelayed(delayed, 700);
    }
}
