// Stand-in for the Ads SDK's flag: a key of AdsConfig.flags with its default value.
package com.google.android.gms.internal.ads;

public final class F7 {
    public final Object a;

    public F7(Object defaultValue) {
        this.a = defaultValue;
    }
}
