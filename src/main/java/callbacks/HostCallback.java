package callbacks;

/** A screen's callback; owner is the screen (DeferredActionRunnable 0 reloads its banner). */
public final class HostCallback {
    public final Object owner;

    public HostCallback(Object owner, int job) {
        this.owner = owner;
    }
}
