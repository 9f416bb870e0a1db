package home;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import q1.a_2;
import tej.citationsdemotivation.ui.home.HomeFragment;

/** Gives the home screen its interstitial once loaded. */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final HomeFragment fragment;

    public AdLoadCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(a_2 ad) {
        fragment.adLoader = ad;
    }
}
