/*
 * Runs one prepared query on the database of a CategoryDao or TextItemDao and turns each row into
 * a Category or TextItem, reading columns by name. The database's main-thread check runs before
 * the query, and the cursor is closed even if mapping a row throws.
 */
package dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import model.Category;
import model.TextItem;

/** Runs query on dao's database and gives its rows as Categories (kind 0) or TextItems (kind 1). */
public final class QueryCallable implements Callable<List> {
    public final Object dao;
    public final int kind;
    public final RoomSQLiteQuery query;

    public QueryCallable(Object dao, int kind, RoomSQLiteQuery query) {
        this.dao = dao;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public ArrayList call() {
        // Any dao that is not a CategoryDao is cast to TextItemDao, so a dao of another type
        // throws ClassCastException here.
        RoomDatabase db = (RoomDatabase) (dao instanceof CategoryDao c ? c.database : ((TextItemDao) dao).database);
        db.assertNotMainThread();
        ArrayList rows = new ArrayList();
        try (Cursor c = db.getOpenHelper().getWritableDatabase().query(query)) {
            while (c.moveToNext()) {
                // Only kind 0 builds Categories; every other kind is read as a TextItem, including
                // its id and is_favourite columns.
                if (kind == 0) {
                    rows.add(new Category(s(c, "name"), s(c, "background_color"), s(c, "icon_path")));
                } else {
                    TextItem item = new TextItem(s(c, "author"), s(c, "text"), s(c, "translation"), s(c, "category"));
                    item.id = c.getInt(c.getColumnIndexOrThrow("id"));
                    // is_favourite 1 (or any nonzero) gives starred true, and 0 gives false.
                    item.starred = c.getInt(c.getColumnIndexOrThrow("is_favourite")) != 0;
                    rows.add(item);
                }
            }
        }
        return rows;
    }

    /**
     * getColumnIndexOrThrow throws if the result lacks the column, e.g. a query that does not
     * select icon_path.
     */
    private static String s(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }
}
