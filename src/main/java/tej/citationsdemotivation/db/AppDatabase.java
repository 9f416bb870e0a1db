/*
 * Builds one Room database for the app on first use and seeds it from category data. On that first
 * build, unless a stored preference says seeding has already happened, it empties both tables. It
 * then starts one background thread per category to insert the category with its items, and
 * records the preference.
 */
package tej.citationsdemotivation.db;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.preference.PreferenceManager;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.lifecycle.ComponentState;
import dao.CategoryDao;
import dao.CategoryInserter;
import dao.TextItemDao;
import model.Category;

public abstract class AppDatabase extends RoomDatabase
{
	public abstract TextItemDao textItemDao();

	public abstract CategoryDao categoryDao();

	public static AppDatabase instance;

	public static AppDatabase getDatabase(Context context)
	{
		if (instance == null)
		{
			RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDatabase.class, "database-v2");
			// Needed because callers such as the item list screen query on the main thread.
			builder.allowMainThreadQueries = true;
			instance = (AppDatabase) builder.build();

			SharedPreferences prefs =
					PreferenceManager.getDefaultSharedPreferences(context);

			// first run: clear the tables and insert every category with its items on background threads
			if (!prefs.getBoolean("data_populated_to_db_2", false))
			{
				instance.clearAllTables();

				ComponentState operator = new ComponentState(1);
				operator.loadCategories(context);
				// Iterates over a copy of the category map's values; each category's items are
				// then looked up by name in a second map held by the same loader.
				for (Category c : new ArrayList<Category>(((HashMap<?, Category>) operator.registry).values()))
				{
					final String cName = c.name;
					if (!operator.ready)
					{
						operator.loadCategories(context);
					}
					List list = (List) ((HashMap) operator.owner).get(cName);
					new Thread(new CategoryInserter(instance, c, list, 0))
							.start();
				}
			}

			// Set on every first build in a process, so later launches skip seeding.
			prefs.edit().putBoolean("data_populated_to_db_2", true).apply();
		}
		return instance;
	}
}
