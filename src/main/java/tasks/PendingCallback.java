/*
 * Single-method receiver of a CallbackEvent through onEvent.
 */
package tasks;

public interface PendingCallback {
    void onEvent(CallbackEvent event);
}
