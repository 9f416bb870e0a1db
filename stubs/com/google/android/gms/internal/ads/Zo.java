// Stand-in for the Ads SDK's wrapped load error: a code (3 or 1) and the AdError.
package com.google.android.gms.internal.ads;

import ads.AdError;

public class Zo {
    public final int a;
    public final AdError b;

    public Zo(int code, AdError error) {
        this.a = code;
        this.b = error;
    }
}
