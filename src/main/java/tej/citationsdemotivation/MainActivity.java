/*
 * Sets up the launcher screen in order: a Router with two destinations, listeners called on every
 * navigation, a drawer list built from a menu resource, then the first navigation and the rating
 * dialog. The router and its listeners must exist before navigate runs, because navigate tells
 * only the listeners already registered.
 */
package tej.citationsdemotivation;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;

import app.listeners.DestinationChangeListener;
import app.listeners.NavigationMenuListener;
import app.listeners.PreferenceClickListener;
import app.listeners.RatingDialogClickListener;
import app.listeners.RatingFeedbackListener;
import app.listeners.RoutingClickListener;
import compat.CompatDialog;
import nav.Destination;
import nav.Router;
import tej.citationsdemotivation.ui.favourites.FavouritesFragment;
import tej.citationsdemotivation.ui.home.HomeFragment;

/**
 * The launcher: the drawer with its menu over the shown destination (home first), and the rating
 * dialog unless the user asked not to see it again.
 */
public class MainActivity extends AppCompatActivity {
    public DrawerLayout drawer;
    public Router router;
    public CompatDialog ratingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Shows the bar's home button, which onOptionsItemSelected turns into opening the drawer.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        drawer = findViewById(R.id.drawer_layout);

        // Each destination's fragment replaces the previous one inside the nav_host container.
        router = new Router(this, R.id.nav_host);
        // Router titles the activity with the label, so the start screen's bar shows the app name.
        router.destinations.add(new Destination(R.id.navigation_home, getString(R.string.app_name), HomeFragment.class));
        router.destinations.add(new Destination(R.id.navigation_favourites, getString(R.string.favourites), FavouritesFragment.class));
        router.listeners.add(new DestinationChangeListener(this));
        // Runs after every navigation and rebinds the search button, because the newly shown
        // fragment may bring its own. On a destination without the button the lookup returns null
        // and nothing is bound.
        router.listeners.add((controller, destination, arguments) -> {
            View searchButton = findViewById(R.id.search_button);
            if (searchButton != null) {
                searchButton.setOnClickListener(new RoutingClickListener(this, 0));
            }
        });

        LinearLayout navView = findViewById(R.id.nav_view);
        // The PopupMenu is never shown; it only provides a Menu for drawer_menu to inflate into,
        // so its items can be read.
        Menu menu = new PopupMenu(this, navView).getMenu();
        getMenuInflater().inflate(R.menu.drawer_menu, menu);
        NavigationMenuListener menuListener = new NavigationMenuListener(this, router, drawer);
        // Each menu item becomes a TextView in nav_view, in menu order; the size 18 is in sp, the
        // 32 padding in pixels.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView entry = new TextView(this);
            entry.setText(item.getTitle());
            entry.setTextSize(18);
            entry.setPadding(32, 32, 32, 32);
            // The click hands the MenuItem to NavigationMenuListener, which holds the router and
            // drawer.
            entry.setOnClickListener(v -> menuListener.onNavigationItemSelected(item));
            navView.addView(entry);
        }

        // Navigating last lets both listeners see the first destination; home is registered above,
        // so navigate returns true.
        router.navigate(R.id.navigation_home);
        showRatingDialog();
    }

    /**
     * Builds a new dialog on each call and replaces ratingDialog. Nothing is shown once the
     * disable_request_ratings preference is true; it defaults to false, so a first launch shows
     * the dialog.
     */
    public void showRatingDialog() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getBoolean("disable_request_ratings", false)) {
            return;
        }
        ratingDialog = new CompatDialog(this);
        ratingDialog.setContentView(R.layout.dialog_rating);
        RatingBar ratingBar = ratingDialog.findViewById(R.id.rating_bar);
        TextView feedback = ratingDialog.findViewById(R.id.rating_feedback);
        CheckBox dontShow = ratingDialog.findViewById(R.id.dont_show_again);
        ratingBar.setOnRatingBarChangeListener(new RatingFeedbackListener(feedback, ratingBar));
        Button submit = ratingDialog.findViewById(R.id.btn_submit);
        // Each button gets its own preferences editor and the dont_show_again box; submit also
        // gets the rating bar and this activity.
        submit.setOnClickListener(new RatingDialogClickListener(prefs.edit(), dontShow, ratingDialog, ratingBar, this));
        Button close = ratingDialog.findViewById(R.id.btn_close);
        // Close goes through PreferenceClickListener with kind 0 and is not given the rating bar.
        close.setOnClickListener(new PreferenceClickListener(prefs.edit(), dontShow, ratingDialog, 0));
        ratingDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The bar's home button opens the drawer.
        if (item.getItemId() == android.R.id.home) {
            drawer.open();
            return true;
        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
