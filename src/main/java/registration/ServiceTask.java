package registration;

import shared.ProcessLock;
import store.InstallationEntry;

/**
 * Kind 0 (the only one): registers an entry that has its id (status 3). There is no server here,
 * so registering marks it registered (4) in the store and tells the listeners.
 */
public final class ServiceTask implements Runnable {
    public final InstallationService service;

    public ServiceTask(InstallationService service, int kind) {
        this.service = service;
    }

    @Override
    public void run() {
        InstallationEntry entry;
        synchronized (InstallationService.sharedLock) {
            ProcessLock lock = ProcessLock.acquire(service.app.context);
            try {
                entry = service.entryStore.read();
                if (entry.status != 3) return;
                entry = new InstallationEntry(entry.id, 4);
                service.entryStore.write(entry);
            } finally {
                if (lock != null) lock.release();
            }
        }
        service.notifyListeners(entry);
    }
}
