/*
 * Robolectric UI tests that start the app through StartApp.launch and open the quote list screen
 * from a category tile or from the search button. They drive that screen with clicks and search
 * queries. Views are found by text or id, and started activities are read back from the shadow and
 * rebuilt with Robolectric. Toasts and the clipboard confirm the card actions. The favourites test
 * polls the main looper because starring reaches the favourites list only after work elsewhere.
 */
package tej.citationsdemotivation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import java.util.List;

import model.TextItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import tej.citationsdemotivation.ui.favourites.FavouritesFragment;

/** A category's quotes, the search page, the install button, the card actions and favourites. */
@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {
    /**
     * Depth-first search that checks each view before its children and returns the first TextView
     * whose text matches exactly. It returns null when nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The tile's clickable view is taken to be the parent of its label. The intent the click
     * starts is replayed into a fresh list activity.
     */
    private static TextItemsViewActivity open(MainActivity main, String category) {
        ((View) withText(main.findViewById(R.id.categories_rv), category).getParent()).performClick();
        return Robolectric.buildActivity(TextItemsViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Cards are read from the list's column by position, so position 0 is the first quote shown.
     */
    private static View card(TextItemsViewActivity list, int position) {
        return list.binding.recyclerView.column.getChildAt(position);
    }

    @Test
    public void categoryTapShowsOnlyItsQuotes() throws Exception {
        MainActivity main = StartApp.launch();
        for (String category : List.of("Life", "Wisdom")) {
            TextItemsViewActivity list = open(main, category);
            assertEquals(category, list.getTitle().toString());
            // Each of these categories has two quotes in the seeded data, and every item must
            // belong to the tapped category.
            assertEquals(2, list.items.size());
            for (Object item : list.items) assertEquals(category, ((TextItem) item).category);
            assertTrue(StartApp.texts(list.binding.recyclerView).contains(((TextItem) list.items.get(0)).text));
            // The Up item finishes the list activity.
            shadowOf(list).clickMenuItem(android.R.id.home);
            assertTrue(list.isFinishing());
        }
    }

    @Test
    public void searchPageListsMatchingQuotes() throws Exception {
        MainActivity main = StartApp.launch();
        main.findViewById(R.id.search_button).performClick();
        TextItemsViewActivity search = Robolectric.buildActivity(TextItemsViewActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Search here...", search.getTitle().toString());
        // The search page starts with no items and with its search field already expanded.
        assertTrue(search.items.isEmpty());
        SearchView field = (SearchView) shadowOf(search).getOptionsMenu().findItem(R.id.search).getActionView();
        assertEquals("Search...", field.getQueryHint().toString());
        assertFalse(field.isIconified());
        // "friend" matches two quotes, and a term with no match leaves no cards. Clearing the
        // query empties the list again instead of showing everything.
        field.setQuery("friend", false);
        assertEquals(2, search.items.size());
        assertEquals(2, search.binding.recyclerView.column.getChildCount());
        field.setQuery("zzqx", false);
        assertEquals(0, search.binding.recyclerView.column.getChildCount());
        field.setQuery("", false);
        assertTrue(search.items.isEmpty());
    }

    @Test
    public void installButtonAndSearchOnACategoryScreen() throws Exception {
        TextItemsViewActivity list = open(StartApp.launch(), "Life");
        list.findViewById(R.id.btn_back).performClick();
        Intent store = shadowOf(list).getNextStartedActivity();
        // On this screen the back button launches a Play Store search rather than closing the
        // screen.
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/search?q="));
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, store.getFlags());
        SearchView field = (SearchView) shadowOf(list).getOptionsMenu().findItem(R.id.search).getActionView();
        // Here the field starts collapsed and searches only within the category. "friend" finds no
        // Life quote, and an empty query restores both Life quotes.
        assertTrue(field.isIconified());
        field.setQuery("friend", false);
        assertTrue(list.items.isEmpty());
        field.setQuery("", false);
        assertEquals(2, list.items.size());
    }

    @Test
    public void cardActionsRecolourCopyShareAndSave() throws Exception {
        TextItemsViewActivity list = open(StartApp.launch(), "Motivation");
        View card = card(list, 0);
        TextView body = card.findViewById(R.id.block_content);
        ImageView swatch = card.findViewById(R.id.block_color_swatch);
        // The first swatch tap gives the body a translucent background colour and sets a solid
        // colour drawable on the swatch.
        swatch.performClick();
        assertEquals(Color.parseColor("#22000000"), ((ColorDrawable) body.getBackground()).getColor());
        assertTrue(swatch.getDrawable() instanceof ColorDrawable);
        // With the palette emptied, the swatch falls back to black and the title turns white.
        list.adapter.palette.swatches.clear();
        swatch.performClick();
        assertEquals(Color.BLACK, ((ColorDrawable) swatch.getDrawable()).getColor());
        assertEquals(Color.WHITE, ((TextView) card.findViewById(R.id.block_title)).getCurrentTextColor());

        String text = ((TextItem) list.items.get(0)).text;
        card.findViewById(R.id.block_copy_button).performClick();
        // Copy puts the quote on the clipboard and shows a toast. Share starts a chooser wrapping
        // an intent whose text is the quote.
        assertEquals(text, ((ClipboardManager) list.getSystemService("clipboard")).getPrimaryClip().getItemAt(0).getText());
        assertEquals("Text copied to clipboard.", ShadowToast.getTextOfLatestToast());
        card.findViewById(R.id.block_share_button).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        card.findViewById(R.id.block_capture_view_group).performClick();
        // Capturing the card saves an image and leaves the card visible afterwards.
        assertEquals("Image saved successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, card.findViewById(R.id.card_view).getVisibility());
    }

    @Test
    public void starringFillsFavouritesAndUnstarringEmptiesIt() throws Exception {
        MainActivity main = StartApp.launch();
        TextItemsViewActivity list = open(main, "Life");
        card(list, 0).findViewById(R.id.block_star_button).performClick();
        assertEquals(list.getString(R.string.item_starred), ShadowToast.getTextOfLatestToast());
        View second = card(list, 1).findViewById(R.id.block_star_button);
        second.performClick();
        // Favourites are read from the main activity, which stays alive behind the list.
        main.router.navigate(R.id.navigation_favourites);
        FavouritesFragment favourites = (FavouritesFragment) main.getFragmentManager().findFragmentById(R.id.nav_host);
        // Polls up to 100 times at 20 ms, about two seconds, for the star changes to arrive.
        for (int i = 0; i < 100 && favourites.favourites.size() != 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, favourites.favourites.size());
        // Unstarring the second quote drops it from favourites and from the favourites list on
        // screen.
        second.performClick();
        assertEquals(list.getString(R.string.item_unstarred), ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 100 && favourites.favourites.size() != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, favourites.favourites.size());
        assertNull(withText(main.findViewById(R.id.favourites_rv), ((TextItem) list.items.get(1)).text));
    }
}
