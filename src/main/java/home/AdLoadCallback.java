/*
 * Receives the interstitial load result and stores the loaded ad on the home fragment; no failure
 * handler is overridden here.
 */
package home;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import tej.citationsdemotivation.ui.home.HomeFragment;

/** Gives the home screen its interstitial once loaded. */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final HomeFragment fragment;

    public AdLoadCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        fragment.interstitialAd = ad;
    }
}
