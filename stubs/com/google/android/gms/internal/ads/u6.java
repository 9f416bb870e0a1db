// Stand-in for the Ads SDK's service client: connected until disconnect(). No service is bound.
package com.google.android.gms.internal.ads;

import internal.BaseClient;

public class u6 implements BaseClient {
    public boolean connected = true;

    @Override
    public synchronized void disconnect() {
        connected = false;
    }
}
