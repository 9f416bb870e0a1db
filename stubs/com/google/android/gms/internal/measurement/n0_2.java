// Stand-in for Google Analytics' task that keeps a whole Bundle (its own origin and name keys) as an
// entry. The int picks the job; the app uses only this one (0).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class n0_2 implements Runnable {
    private final m0_2 service;
    private final Bundle entry;

    public n0_2(m0_2 service, Bundle entry, int job) {
        this.service = service;
        this.entry = new Bundle(entry);
    }

    @Override
    public void run() {
        service.entries.add(entry);
    }
}
