// Stand-in for a Play services internal task; kind 2 (the only one) hands a relaunch's token to
// the recreate.LifecycleCheckCallbacks watching it.
package com.google.android.gms.internal.ads;

import recreate.LifecycleCheckCallbacks;

public final class hz implements Runnable {
    public final LifecycleCheckCallbacks callbacks;
    public final Object token;

    public hz(LifecycleCheckCallbacks callbacks, int kind, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.token = token;
    }
}
