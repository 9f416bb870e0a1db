// Stand-in for Google Analytics' task that keeps a string on the service under its selector (0 or 1).
package com.google.android.gms.internal.measurement;

public final class s0_2 implements Runnable {
    private final m0_2 service;
    private final String value;
    private final int selector;

    public s0_2(m0_2 service, String value, int selector) {
        this.service = service;
        this.value = value;
        this.selector = selector;
    }

    @Override
    public void run() {
        service.strings[selector] = value;
    }
}
