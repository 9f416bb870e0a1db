// Stand-in for Google Analytics' task that keeps an entry (origin, name, params) on the service. The
// int picks the job; the app uses only this one (1).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class q0_2 implements Runnable {
    private final m0_2 service;
    private final Bundle entry;

    public q0_2(m0_2 service, String origin, String name, Bundle params, int job) {
        this.service = service;
        this.entry = m0_2.item(origin, name, params);
    }

    @Override
    public void run() {
        service.entries.add(entry);
    }
}
