/*
 * Robolectric tests of the app's Room database singleton. Its first build seeds the category and
 * quote tables off the calling thread, a later build keeps those rows, and text search matches
 * regardless of case. Each test clears the static instance so that it builds afresh, then polls
 * until the seeding has landed.
 */
package dao;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import model.Category;
import model.TextItem;
import tej.citationsdemotivation.db.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Clearing the cached singleton makes getDatabase build a new instance instead of reusing
        // one from an earlier test.
        AppDatabase.instance = null;
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and running main-looper tasks each round, which gives
     * roughly five seconds. The final assert fails the test if the condition never holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The first build fills the tables from data.json on threads of its own. */
    private AppDatabase filled() throws InterruptedException {
        AppDatabase db = AppDatabase.getDatabase(context);
        // All four categories are waited on because seeding runs elsewhere, and one category could
        // be filled before the rest.
        await(() -> db.textItemDao().getByCategory("Friendship").size() == 2
                && db.textItemDao().getByCategory("Motivation").size() == 3
                && db.textItemDao().getByCategory("Life").size() == 2
                && db.textItemDao().getByCategory("Wisdom").size() == 2);
        return db;
    }

    private List names(AppDatabase db) {
        List names = new ArrayList();
        // Runs a raw query for every categoryitem row through QueryCallable, and formats each row
        // as name, colour and icon path.
        for (Object c : new QueryCallable(db.categoryDao(), 0, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM categoryitem", 0)).call()) {
            names.add(((Category) c).name + " " + ((Category) c).backgroundColor + " " + ((Category) c).iconPath);
        }
        return names;
    }

    @Test
    public void firstBuildFillsTablesOnce() throws Exception {
        AppDatabase db = filled();
        List names = names(db);
        assertEquals(4, names.size());
        assertTrue(names.contains("Life #1565C0 icons/life.png"));
        TextItem item = (TextItem) db.textItemDao().getByCategory("Life").get(0);
        assertEquals("Anonymous", item.author);
        assertEquals("Life", item.category);
        assertTrue(item.translation.startsWith("La vie"));
        assertFalse(item.starred);

        // A later build keeps the rows: no clearing and refilling (which gives new ids).
        AppDatabase.instance = null;
        AppDatabase again = AppDatabase.getDatabase(context);
        // The pause gives any background seeding time to run. The unchanged names and the same
        // first id show that nothing was cleared or reinserted.
        Thread.sleep(100);
        assertEquals(names, names(again));
        List life = again.textItemDao().getByCategory("Life");
        assertEquals(2, life.size());
        assertEquals(item.id, ((TextItem) life.get(0)).id);
    }

    @Test
    public void searchFindsTextContaining() throws Exception {
        TextItemDao dao = filled().textItemDao();
        // An upper-case term still finds the lower-case "bus".
        List found = dao.search("BUS");
        assertEquals(1, found.size());
        assertEquals("Patience is a virtue until the bus leaves.", ((TextItem) found.get(0)).text);
        assertTrue(dao.search("nowhere in any quote").isEmpty());
        // A lone "%", an empty string and null must each return nothing rather than every row.
        assertTrue(dao.search("%").isEmpty());
        assertTrue(dao.search("").isEmpty());
        assertTrue(dao.search(null).isEmpty());
    }
}
