package sql;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteStatement;

/** A compiled write on the app's database; running it tells the database which table it wrote. */
public final class Statement {
    public final SQLiteStatement statement;
    private final H0.c_2 db;
    private final String sql;

    public Statement(H0.c_2 db, String sql) {
        this.db = db;
        this.sql = sql;
        statement = db.a.compileStatement(sql);
    }

    /** Binds the values to the ?s in order (null, numbers, booleans as 1/0, strings). */
    public Statement bind(Object... values) {
        for (int i = 0; i < values.length; i++) {
            DatabaseUtils.bindObjectToProgram(statement, i + 1, values[i]);
        }
        return this;
    }

    public int executeUpdate() {
        int rows = statement.executeUpdateDelete();
        db.wrote(sql);
        return rows;
    }
}
