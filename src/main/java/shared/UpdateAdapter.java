/*
 * Builds the UPDATE that rewrites every column of a TextItem row, matched by id. Callers acquire a
 * Statement, bind an item, run it, then release it.
 */
package shared;

import androidx.room.RoomDatabase;
import model.TextItem;
import sql.Statement;

/** Writes a TextItem's values, its star included, over its row. */
public final class UpdateAdapter {
    private final RoomDatabase database;

    public UpdateAdapter(RoomDatabase database) {
        this.database = database;
    }

    public Statement acquire() {
        // Throws on the main thread unless the database allows main-thread queries, so call
        // acquire from a background thread.
        database.assertNotMainThread();
        return new Statement(database.getOpenHelper().getWritableDatabase(), "UPDATE TextItem SET text = ?, author = ?, translation = ?,"
                + " category = ?, is_favourite = ? WHERE id = ?");
    }

    public void bind(Statement statement, TextItem item) {
        // Values follow the order of the ?s, with id last for the WHERE; starred fills
        // is_favourite and is stored as 1 or 0.
        statement.bind(item.text, item.author, item.translation, item.category, item.starred, item.id);
    }

    public void release(Statement statement) {
        // Closes the compiled statement, so it can't be run again afterwards.
        statement.statement.close();
    }
}
