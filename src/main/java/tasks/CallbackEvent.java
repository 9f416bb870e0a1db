package tasks;

/** What a drain hands to each pending callback. */
public interface CallbackEvent {
}
