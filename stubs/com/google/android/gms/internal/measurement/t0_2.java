// Stand-in for Google Analytics' task that sends a string answer to a Y_2: selectors 0 and 1 the
// string kept by s0_2 under them, 2 the last event's name, others the last entry's name.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.List;

public final class t0_2 implements Runnable {
    private final m0_2 service;
    private final Y_2 receiver;
    private final int selector;

    public t0_2(m0_2 service, Y_2 receiver, int selector) {
        this.service = service;
        this.receiver = receiver;
        this.selector = selector;
    }

    @Override
    public void run() {
        List<Bundle> kept = selector == 2 ? service.events : service.entries;
        Bundle answer = new Bundle();
        answer.putString("r", selector < 2 ? service.strings[selector]
                : kept.isEmpty() ? null : kept.get(kept.size() - 1).getString("name"));
        receiver.send(answer);
    }
}
