// Stand-in for the Ads SDK's app-state listener: told when the app comes to or leaves the foreground.
package com.google.android.gms.internal.ads;

public interface V5 {
    void a(boolean foreground);
}
