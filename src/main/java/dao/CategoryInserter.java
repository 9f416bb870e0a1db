/*
 * Writes one category row and then each quote of the list as a TextItem row, all inside one
 * transaction. The category uses INSERT OR REPLACE, so a category with the same name (its primary
 * key) is overwritten; quotes are plain inserts, so running this twice stores every quote twice.
 */
package dao;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import model.Category;
import model.TextItem;
import sql.Statement;
import tej.citationsdemotivation.db.AppDatabase;

/** Stores a category and its quotes (a null list stores none) in one transaction. */
public final class CategoryInserter implements Runnable {
    private final AppDatabase database;
    private final Category category;
    private final List items;

    public CategoryInserter(AppDatabase database, Category category, List items, int kind) {
        this.database = database;
        this.category = category;
        this.items = items;
    }

    @Override
    public void run() {
        // If any statement or cast below throws, setTransactionSuccessful is skipped and
        // endTransaction in finally rolls back the category and quotes together.
        database.beginTransaction();
        try {
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            Statement row = new Statement(db, "INSERT OR REPLACE INTO CategoryItem (name, background_color, icon_path)"
                    + " VALUES (?, ?, ?)");
            row.bind(category.name, category.backgroundColor, category.iconPath).executeUpdate();
            row.statement.close();
            if (items != null) {
                row = new Statement(db, "INSERT INTO TextItem (text, author, translation, category, is_favourite)"
                        + " VALUES (?, ?, ?, ?, ?)");
                // One prepared statement is rebound for each item; an element that is not a
                // TextItem makes the cast throw, undoing the whole batch.
                for (Object o : items) {
                    TextItem t = (TextItem) o;
                    row.bind(t.text, t.author, t.translation, t.category, t.starred).executeUpdate();
                }
                row.statement.close();
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
