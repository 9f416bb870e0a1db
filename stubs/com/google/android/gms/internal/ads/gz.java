// Stand-in for the Ads SDK's future callback: j() on success, p() on failure.
package com.google.android.gms.internal.ads;

public interface gz {
    void j(Object result);

    void p(Throwable error);
}
