// Stand-in for the Ads SDK's mediation adapter info: a is the adapter's name.
package com.google.android.gms.internal.ads;

public class Yo {
    public final String a;

    public Yo(String adapterName) {
        this.a = adapterName;
    }
}
