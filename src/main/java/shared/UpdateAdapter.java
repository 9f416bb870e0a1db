package shared;

import C0.q_2;
import model.TextItem;
import sql.Statement;

/** Writes a TextItem's values, its star included, over its row. */
public final class UpdateAdapter {
    private final q_2 database;

    public UpdateAdapter(q_2 database) {
        this.database = database;
    }

    public Statement acquire() {
        database.a();
        return new Statement(database.i().k(), "UPDATE TextItem SET text = ?, author = ?, translation = ?,"
                + " category = ?, is_favourite = ? WHERE id = ?");
    }

    public void bind(Statement statement, TextItem item) {
        statement.bind(item.text, item.author, item.translation, item.category, item.starred, item.id);
    }

    public void release(Statement statement) {
        statement.statement.close();
    }
}
