// Stand-in for the Ads SDK's AdRequest, built from the app's request builder (ItemHandler(23));
// the stand-in needs nothing from it.
package f1;

import handlers.ItemHandler;

public class e_2 {
    public e_2(ItemHandler builder) {
    }
}
