/*
 * Robolectric UI tests of the main activity: the start screen's categories, search button and ad
 * view, the navigation drawer's destinations and outside links, and the rating dialog's wording,
 * submit routing and opt-out. The drawer is opened with the Home menu item, and entries are chosen
 * by their visible titles. Intents the activity starts are read back from its shadow.
 */
package tej.citationsdemotivation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tej.citationsdemotivation.ui.favourites.FavouritesFragment;
import tej.citationsdemotivation.ui.home.HomeFragment;

/** The app's start, the drawer menu and the rating dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Opens the drawer with the Home item and clicks every entry whose text equals the title. It
     * then requires the drawer to be closed, so each pick must close it.
     */
    private static void pick(MainActivity activity, String title) {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.drawer.isOpen());
        ViewGroup navView = activity.findViewById(R.id.nav_view);
        for (int i = 0; i < navView.getChildCount(); i++) {
            if (((TextView) navView.getChildAt(i)).getText().toString().equals(title)) navView.getChildAt(i).performClick();
        }
        assertFalse(activity.drawer.isOpen());
    }

    /**
     * Unwraps a chooser to the intent it carries in EXTRA_INTENT.
     */
    private static Intent chosen(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void startShowsTheCategoriesTheSearchButtonAndTheAdArea() throws Exception {
        MainActivity activity = StartApp.launch();
        assertEquals(activity.getString(R.string.app_name), activity.getActionBar().getTitle().toString());
        assertTrue(StartApp.texts(activity.findViewById(R.id.categories_rv))
                .containsAll(java.util.List.of("Motivation", "Life", "Wisdom", "Friendship")));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_button).getVisibility());
        assertNotNull(activity.findViewById(R.id.adView));
    }

    @Test
    public void drawerSwitchesDestinationsAndOpensOutsideApps() throws Exception {
        MainActivity activity = StartApp.launch();
        pick(activity, "Favourites");
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.nav_host) instanceof FavouritesFragment);
        assertEquals("Favourites", activity.getActionBar().getTitle().toString());
        pick(activity, "Home");
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.nav_host) instanceof HomeFragment);

        pick(activity, "More apps");
        Intent store = shadowOf(activity).getNextStartedActivity();
        // More apps opens the store page for this package, and sharing puts the same link at the
        // end of the text. Feedback opens a mail intent with a fixed subject.
        assertEquals("http://play.google.com/store/apps/details?id=tej.citationsdemotivation", store.getDataString());
        pick(activity, "Share this app");
        assertTrue(chosen(activity).getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=tej.citationsdemotivation"));
        pick(activity, "Feedback");
        Intent mail = chosen(activity);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Feedback about Citations Demotivation", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void ratingDialogSendsByRatingAndCanBeTurnedOff() throws Exception {
        MainActivity activity = StartApp.launch();
        RatingBar bar = activity.ratingDialog.findViewById(R.id.rating_bar);
        TextView feedback = activity.ratingDialog.findViewById(R.id.rating_feedback);
        // Low ratings change the feedback text, and ratings of two and three give different
        // wording.
        bar.setRating(2);
        assertEquals("Not liking our app? \ud83e\udd72", feedback.getText().toString());
        bar.setRating(3);
        assertEquals("Not satisfied with our app? \ud83e\udd72", feedback.getText().toString());
        // Submitting a rating of three closes the dialog and opens a mail chooser, while a five
        // opens the store listing.
        activity.ratingDialog.findViewById(R.id.btn_submit).performClick();
        assertFalse(activity.ratingDialog.isShowing());
        assertEquals(Intent.ACTION_SENDTO, chosen(activity).getAction());

        // A fresh activity is built because the first one's dialog has already been dismissed.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RatingBar) activity.ratingDialog.findViewById(R.id.rating_bar)).setRating(5);
        activity.ratingDialog.findViewById(R.id.btn_submit).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("details?id="));

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((CheckBox) activity.ratingDialog.findViewById(R.id.dont_show_again)).setChecked(true);
        activity.ratingDialog.findViewById(R.id.btn_close).performClick();
        assertFalse(activity.ratingDialog.isShowing());
        assertTrue(androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("disable_request_ratings", false));
        assertNull(Robolectric.buildActivity(MainActivity.class).setup().get().ratingDialog);
    }
}
