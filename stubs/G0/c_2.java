// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper over Android's SQLiteOpenHelper: k() is
// getWritableDatabase.
package G0;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import C0.h;

public class c_2 {
    public interface Factory {
        c_2 b(h config);
    }

    private final SQLiteOpenHelper helper;
    private H0.c_2 db;

    public c_2(h config) {
        helper = new SQLiteOpenHelper(config.a, config.b, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                config.c.onCreate(new H0.c_2(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public synchronized H0.c_2 k() {
        if (db == null) db = new H0.c_2(helper.getWritableDatabase());
        return db;
    }
}
