/*
 * Shows a vertical list of text items for the category passed in the "category" intent extra, or
 * an empty list that acts as a search page when no category is given. onCreate checks that the
 * required views exist, fills the list from the database, loads a banner ad, hooks up the back
 * button and logs an analytics event. onCreateOptionsMenu then adds a search view whose query
 * listener is built around this activity. The category field set in onCreate decides both what the
 * list holds and whether the search view starts expanded.
 */
package tej.citationsdemotivation;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.listeners.ActionClickListener;
import textcard.TextCardAdapter;
import handlers.ItemHandler;
import bindings.ActivityTextItemsViewBinding;
import openers.ItemOpener;
import tej.citationsdemotivation.db.AppDatabase;

public class TextItemsViewActivity extends AppCompatActivity
{
	public ActivityTextItemsViewBinding binding;

	public TextCardAdapter adapter;
	/**
	 * Raw list handed to the adapter: filled from the database when a category is given, empty
	 * otherwise.
	 */
	public ArrayList items;
	public static final int
			DEFAULT_INDEX = 0;
	public String category = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if (getSupportActionBar() != null)
		{
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}

		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

		// Null when the activity is opened without a category, which puts the screen into search
		// mode below.
		category = getIntent().getStringExtra("category");
		setTitle(category != null && !category.isEmpty() ? category : "Search here...");

		View root = getLayoutInflater().inflate(R.layout.activity_text_items_view, null, false);
		int id = R.id.adlayout;
		// Each required view is checked in turn, and id tracks the last one looked up, so the
		// exception at the end names the first missing view; for example, with adlayout present
		// but adView absent, id is adView when the code falls through.
		if (ViewBindings.findChildViewById(root, id) != null)
		{
			id = R.id.adView;
			if (ViewBindings.findChildViewById(root, id) != null)
			{
				RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(root, R.id.text_items_rv);
				if (rv != null)
				{
					ConstraintLayout layout = (ConstraintLayout) root;
					binding = new ActivityTextItemsViewBinding(layout, rv);
					setContentView(layout);

					binding.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
					ItemHandler handler = new ItemHandler(this);
					// The query runs on the calling thread, which works because AppDatabase
					// enables main-thread queries.
					items = category != null ?
							AppDatabase.getDatabase(this).textItemDao().getByCategory(category)
							: new ArrayList<>();
					adapter = new TextCardAdapter(
							this, items, handler,
							new ItemOpener(this, 2));
					binding.recyclerView.setAdapter(adapter);

					AdView mAdView = findViewById(R.id.adView);
					ItemHandler adRequestBuilder = new ItemHandler(23);
					AdRequest adRequest = new AdRequest(adRequestBuilder);
					mAdView.loadAd(adRequest);

					Button backBtn = findViewById(R.id.btn_back);
					backBtn.setOnClickListener(new ActionClickListener(this, DEFAULT_INDEX, mFirebaseAnalytics));

					Bundle bundle = new Bundle();
					// The analytics parameter falls back to "search_page" when no category was
					// given.
					bundle.putString("Category", category != null ? category : "search_page");
					// log the page view together with its category
					m0_2 measurement = mFirebaseAnalytics.a;
					measurement.f(new v0_2(measurement, null, "text_items_view", bundle, false));
					return;
				}
				id = R.id.text_items_rv;
			}
		}

		// Reached only when a required view is missing; the success path returns earlier.
		throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.text_items_view, menu);

		MenuItem item = menu.findItem(R.id.search);

		SearchView s = (SearchView) item.getActionView();
		if (s != null)
		{
			// With no category the search view opens expanded, so the user can type at once.
			if (this.category == null) s.setIconified(false);
			s.setQueryHint("Search...");
			s.setOnQueryTextListener(new ItemHandler(this, 4));
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == android.R.id.home)
		{
			// The Up arrow enabled in onCreate closes this screen.
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
