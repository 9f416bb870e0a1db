/*
 * Holds a mutable id and status that build copies into a new InstallationEntry; toBuilder seeds it
 * from an existing entry.
 */
package store;

public final class EntryBuilder {
    public String id;
    public int status;

    public InstallationEntry build() {
        return new InstallationEntry(id, status);
    }
}
