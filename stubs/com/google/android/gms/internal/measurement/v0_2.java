// Stand-in for Google Analytics' log-event task: keeps the event on the service; a null origin is
// the app's own ("app").
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class v0_2 implements Runnable {
    private final m0_2 service;
    private final Bundle event;

    public v0_2(m0_2 service, String origin, String name, Bundle params, boolean fromApi) {
        this.service = service;
        this.event = m0_2.item(origin == null ? "app" : origin, name, params);
    }

    @Override
    public void run() {
        service.events.add(event);
    }
}
