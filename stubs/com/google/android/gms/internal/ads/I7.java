// Stand-in for the Ads SDK's flags: N0 the delay (ms) before U5 tells that the app left the
// foreground; a5 whether load errors are wrapped with code 3 (else 1).
package com.google.android.gms.internal.ads;

public final class I7 {
    public static final F7 N0 = new F7(1000L);
    public static final F7 a5 = new F7(Boolean.FALSE);
}
