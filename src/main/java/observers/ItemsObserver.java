/*
 * Replaces a fragment's list with each new query result, then redraws the adapter. An action of 0
 * targets a FavouritesFragment's favourites, and any other value targets a HomeFragment's
 * categories.
 */
package observers;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import recycler.ItemAdapter;
import tej.citationsdemotivation.ui.favourites.FavouritesFragment;
import tej.citationsdemotivation.ui.home.HomeFragment;

/**
 * Puts each query result into the favourites (0) or the categories (1) and shows them again.
 */
public final class ItemsObserver implements Observer<List> {
    public final Object fragment;
    public final ItemAdapter adapter;
    public final int action;

    public ItemsObserver(Object fragment, ItemAdapter adapter, int action) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.action = action;
    }

    @Override
    public void onChanged(List items) {
        // The cast follows action, so a fragment of the other type throws ClassCastException here.
        ArrayList list = action == 0
                ? ((FavouritesFragment) fragment).favourites
                : ((HomeFragment) fragment).categories;
        // Clearing and refilling keeps the fragment's own list object, so anything holding that
        // list sees the new items. An empty result leaves the list empty.
        list.clear();
        list.addAll(items);
        adapter.notifyDataSetChanged();
    }
}
