/*
 * Dispatches a view click by the action code given at construction. Code 0 opens a store search
 * from the list activity and then logs an analytics event, while any other code opens the item
 * list for a category from the home screen and may then show a loaded interstitial ad. The target
 * and payload fields are untyped, so each branch casts them to the types its action expects. A
 * mismatched pairing fails with a ClassCastException only when the click happens.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import home.CategoryAdapter;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import fragments.FragmentHost;

import model.Category;

import tej.citationsdemotivation.TextItemsViewActivity;
import tej.citationsdemotivation.ui.home.HomeFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * A TextItemsViewActivity for code 0 and a CategoryAdapter for every other code; each branch
     * casts it.
     */
    public final Object target;
    public final int action;
    /**
     * The FirebaseAnalytics instance for code 0 and the clicked Category for every other code.
     */
    public final Object payload;

    public ActionClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> {
                TextItemsViewActivity context = (TextItemsViewActivity) target;
                Uri uri = Uri.parse("https://play.google.com/store/search?q=pickup%20lines%20by%20sample%20studio&c=apps&gl=us");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // A missing store app is only logged, so the analytics event below is still
                // recorded.
                try {
                    context.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Log.d("App", "PlayStore not found.");
                }

                // The event is logged with an empty parameter bundle.
                Bundle params = new Bundle();
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) payload;
                m0_2 measurement = firebaseAnalytics.a;
                measurement.f(new v0_2(measurement, null, "clicked_install_ad", params, false));
            }

            default -> {
                HomeFragment homeFragment = (HomeFragment)
                        ((CategoryAdapter) target).clickHandler.host;
                // Only the category name is passed, under the "category" extra.
                Intent intent = new Intent(homeFragment.getHostContext(), TextItemsViewActivity.class);
                Category category = (Category) payload;
                intent.putExtra("category", category.name);
                FragmentHost host = homeFragment.host;

                // Fails fast when the fragment is detached, before any activity is started.
                if (host == null) {
                    throw new IllegalStateException("Fragment " + homeFragment
                            + " not attached to Activity");
                }
                // The interstitial check below runs only after this call returns, so the list
                // activity is always requested before any ad is shown.
                host.context.startActivity(intent, null);
                // The ad is shown only after the list activity was started, and only when an ad
                // has loaded and the fragment still has an activity.
                if (homeFragment.interstitialAd != null &&
                        homeFragment.getHostActivity() != null) {
                    homeFragment.interstitialAd.show(homeFragment.getHostActivity());
                }
            }
        }
    }
}
