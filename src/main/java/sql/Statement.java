package sql;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** A compiled write on the app's database; running it tells the database which table it wrote. */
public final class Statement {
    public final SQLiteStatement statement;
    private final SupportSQLiteDatabase db;
    private final String sql;

    public Statement(SupportSQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
        statement = db.delegate.compileStatement(sql);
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
