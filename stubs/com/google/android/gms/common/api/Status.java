// Stand-in for Play services' Status: u is the status code, v the message (may be null).
package com.google.android.gms.common.api;

public final class Status {
    public final int u;
    public final String v;

    public Status(int u, String v) {
        this.u = u;
        this.v = v;
    }
}
