package listeners;

/**
 * The category cells' click handler: the fragment that hosts them.
 */
public final class ItemListener {
    public final Object host;

    public ItemListener(Object host, int kind) {
        this.host = host;
    }
}
