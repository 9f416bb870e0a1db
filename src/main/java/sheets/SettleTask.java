/*
 * Coalesces requests to settle a side sheet. settle records the newest target and posts at most
 * one DeferredActionRunnable step while pending is set.
 */
package sheets;

import android.os.Handler;
import android.os.Looper;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.listeners.DeferredActionRunnable;

/** Settles a side sheet toward targetState, one step per main-loop turn (DeferredActionRunnable 13). */
public final class SettleTask {
    public final SideSheetBehavior behavior;
    public int targetState;
    public boolean pending;

    public SettleTask(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    public void settle(int state) {
        targetState = state;
        // While a step is pending, later calls only overwrite targetState; settle(3) then
        // settle(4) before the step runs means one post that sees 4.
        if (!pending) {
            pending = true;
            new Handler(Looper.getMainLooper()).post(new DeferredActionRunnable(this, 13));
        }
    }
}
