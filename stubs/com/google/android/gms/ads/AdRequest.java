// Stand-in for the Ads SDK's AdRequest, built from the app's request builder (ItemHandler(23));
// the stand-in needs nothing from it.
package com.google.android.gms.ads;

import handlers.ItemHandler;

public class AdRequest {
    public AdRequest(ItemHandler builder) {
    }
}
