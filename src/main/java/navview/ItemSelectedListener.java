/*
 * Receives the menu item of a chosen navigation entry and returns a boolean.
 */
package navview;

import android.view.MenuItem;

public interface ItemSelectedListener {
    boolean onNavigationItemSelected(MenuItem item);
}
