package store;

/**
 * The app's installation: status 1 or 2 has no id of its own yet, 3 has its id, 4 is registered.
 */
public final class InstallationEntry {
    public final String id;
    public final int status;

    public InstallationEntry(String id, int status) {
        this.id = id;
        this.status = status;
    }

    public EntryBuilder toBuilder() {
        EntryBuilder builder = new EntryBuilder();
        builder.id = id;
        builder.status = status;
        return builder;
    }
}
