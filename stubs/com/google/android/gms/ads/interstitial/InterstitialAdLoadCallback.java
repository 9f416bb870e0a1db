// Stand-in for the Ads SDK's InterstitialAdLoadCallback: told when an interstitial has loaded.
package com.google.android.gms.ads.interstitial;

import q1.a_2;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(a_2 ad);
}
