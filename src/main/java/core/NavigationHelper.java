package core;

import android.view.MenuItem;

import nav.Router;

public final class NavigationHelper {
    /** Shows the destination whose id is the item's. */
    public static boolean navigate(MenuItem item, Router router) {
        return router.navigate(item.getItemId());
    }
}
