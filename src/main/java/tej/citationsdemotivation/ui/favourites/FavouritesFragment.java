/*
 * Shows the text items marked as favourite in a vertical list that updates itself. onCreateView
 * checks that the title and list views exist, then builds a query for favourite rows whose
 * LiveData reruns whenever the textitem table changes. An observer tied to the view lifecycle
 * feeds those results to the adapter. onDestroyView drops the held views.
 */
package tej.citationsdemotivation.ui.favourites;

import java.util.ArrayList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.viewbinding.ViewBindings;

import textcard.TextCardAdapter;
import dao.QueryCallable;
import dao.TextItemDao;
import observers.ItemsObserver;
import handlers.ItemHandler;
import openers.ItemOpener;
import tej.citationsdemotivation.R;
import tej.citationsdemotivation.db.AppDatabase;

public class FavouritesFragment extends Fragment {

    public TextItemDao binding;


    /**
     * Backing list shared with the adapter; it starts empty and the observer refills it from query
     * results.
     */
    public final ArrayList favourites = new ArrayList<>();


    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        View root = inflater.inflate(R.layout.fragment_favourites, container, false);
        // id follows the view being checked, so the exception at the end names the first one
        // missing: title first, then favourites_rv.
        int id = R.id.tilte_text;
        TextView f = (TextView) ViewBindings.findChildViewById(root, id);
        if (f != null )
        {
            id = R.id.favourites_rv;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (rv != null)
            {
                binding = new TextItemDao((ConstraintLayout) root, f, rv, 3);
                getContext();
                rv.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
                TextItemDao textItemDao = AppDatabase.getDatabase(getContext()).textItemDao();
                // Zero bind arguments, as the SQL has no placeholders.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM textitem WHERE is_favourite=1", 0);
                // The LiveData reruns the query each time the tracker reports a change to
                // textitem, for example when an item's is_favourite flag changes.
                LiveData favs = ((RoomDatabase) textItemDao.database).invalidationTracker.createLiveData(new String[]{"textitem"}, new QueryCallable(textItemDao, 1, query));
                ItemHandler handler = new ItemHandler(getContext());
                TextCardAdapter adapter =
                        new TextCardAdapter(getContext(),
                                favourites,
                                handler,
                                new ItemOpener(getActivity(), 2));
                ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                ((TextView) binding.titleView).setVisibility(View.VISIBLE);


                ItemsObserver observer = new ItemsObserver(FavouritesFragment.this, adapter, 0);
                // Tying the observer to the view lifecycle stops updates after onDestroyView and
                // starts them again with the next view.
                favs.observe(getViewLifecycleOwner(), observer);

                return (ConstraintLayout) binding.database;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the inflated views; the field is rebuilt on the next onCreateView.
        binding = null;
    }
}
