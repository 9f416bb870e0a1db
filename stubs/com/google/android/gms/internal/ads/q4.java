// Stand-in for the Ads SDK's report factory: z() starts a new, unsettled report.
package com.google.android.gms.internal.ads;

public final class q4 {
    public static tu z() {
        return new tu();
    }
}
