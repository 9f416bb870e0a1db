package registration;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import core.AppInstance;
import store.EntryStore;
import store.InstallationEntry;

/** Gives the app's installation an id and registers it (DeferredActionRunnable 2, ServiceTask). */
public final class InstallationService {
    /** Serialises reading and rewriting the entry within this process. */
    public static final Object sharedLock = new Object();
    public final AppInstance app;
    public final EntryStore entryStore;
    public final Executor executor;
    public final List<Consumer<InstallationEntry>> listeners = new CopyOnWriteArrayList<>();

    public InstallationService(AppInstance app, EntryStore entryStore, Executor executor) {
        this.app = app;
        this.entryStore = entryStore;
        this.executor = executor;
    }

    /** The entry's own id, or a new random one when it has none. */
    public String resolveId(InstallationEntry entry) {
        return entry.id != null ? entry.id : UUID.randomUUID().toString();
    }

    public void notifyListeners(InstallationEntry entry) {
        for (Consumer<InstallationEntry> listener : listeners) {
            listener.accept(entry);
        }
    }
}
