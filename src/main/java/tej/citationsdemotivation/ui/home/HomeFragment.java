/*
 * Builds the home screen: a two-column grid of categories read live from the database, a banner
 * ad, and an interstitial ad load. onCreateView first gets the HomeViewModel. It then inflates the
 * layout and checks, in order, for the ad container, the banner, the category list and the search
 * button, throwing if any is missing. Category rows arrive through LiveData on the categoryitem
 * table, which is observed for the lifetime of the view and handed to the adapter that shares the
 * categories list.
 */
package tej.citationsdemotivation.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import dao.CategoryDao;
import dao.QueryCallable;
import dao.TextItemDao;
import listeners.ItemListener;
import observers.ItemsObserver;
import home.AdLoadCallback;
import home.CategoryAdapter;
import home.HomeViewModel;
import handlers.ItemHandler;
import bindings.ActivityTextItemsViewBinding;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import tej.citationsdemotivation.R;
import tej.citationsdemotivation.db.AppDatabase;

public class HomeFragment extends Fragment
{
	public ActivityTextItemsViewBinding binding;
	/**
	 * Backing list given to the adapter; it starts empty and is filled by the observer.
	 */
	public final ArrayList categories = new ArrayList<>();
	public InterstitialAd interstitialAd = null;


	@Override
	public final View onCreateView(
			LayoutInflater inflater,
			ViewGroup container)
	{
		// obtain the HomeViewModel from the fragment's view model store
		ViewModelStore store = getViewModelStore();
		ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
		CreationExtras extras = getDefaultViewModelCreationExtras();
		TextItemDao provider = new TextItemDao(store, factory, extras);
		// The Kotlin class supplies the qualified name used to build the store key; local and
		// anonymous classes have none, hence the check below.
		KClass modelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
		String className = modelClass.getQualifiedName();
		if (className == null)
		{
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		HomeViewModel viewModel = (HomeViewModel) provider.getViewModel(modelClass,
				"androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

		View root = inflater.inflate(R.layout.fragment_home, container, false);
		// id is updated before each check; a layout with both ad views but no category list ends
		// with id = categories_rv, so the exception names that view.
		int id = R.id.adlayout;
		if (ViewBindings.findChildViewById(root, id) != null)
		{
			id = R.id.adView;
			if (ViewBindings.findChildViewById(root, id) != null)
			{
				RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(root, R.id.categories_rv);
				if (rv != null)
				{
					if (ViewBindings.findChildViewById(root, R.id.search_button) != null)
					{
						NestedScrollView scrollView = (NestedScrollView) root;
						binding = new ActivityTextItemsViewBinding(scrollView, rv);
						getContext();
						// Two columns per row.
						rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
						CategoryAdapter adapter =
								new CategoryAdapter(
										getContext(),
										categories,
										new ItemListener(this, 1));
						binding.recyclerView.setAdapter(adapter);

						CategoryDao categoryDao = AppDatabase.getDatabase(getContext()).categoryDao();
						// No bind arguments, as the SQL has no placeholders.
						RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM categoryitem", 0);
						((RoomDatabase) categoryDao.database).invalidationTracker.createLiveData(new String[]{"categoryitem"}, new QueryCallable(categoryDao, 0, query)).observe(
								getViewLifecycleOwner(),
								new ItemsObserver(this, adapter, 1));


						AdView adView = scrollView.findViewById(R.id.adView);
						AdRequest adRequest = new AdRequest(new ItemHandler(23));
						adView.loadAd(adRequest);

						// The second ad load runs only while getContext() returns non-null, and it uses a
						// request of its own.
						if (getContext() != null)
						{
							AdRequest adRequest1 = new AdRequest(new ItemHandler(23));
							InterstitialAd.load(getContext(), "ca-app-pub-0000000000000000/0000000000", adRequest1, new AdLoadCallback(this));
						}
						// The root of fragment_home is the NestedScrollView, which is returned as
						// the fragment's view.
						return scrollView;
					}
					id = R.id.search_button;
				} else {
					id = R.id.categories_rv;
				}
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
	}


	@Override
	public final void onDestroyView() {
		// The binding is cleared so that the fragment no longer holds the inflated views, and
		// onCreateView builds a new one each time.
		super.onDestroyView();
		binding = null;
	}
}
