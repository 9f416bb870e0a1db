// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper and its Configuration, over Android's
// SQLiteOpenHelper.
package androidx.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomOpenHelper;

public class SupportSQLiteOpenHelper {
    public interface Factory {
        SupportSQLiteOpenHelper create(Configuration config);
    }

    public static final class Configuration {
        public final Context context;
        public final String name;
        public final RoomOpenHelper callback;

        public Configuration(Context context, String name, RoomOpenHelper callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    private final SQLiteOpenHelper helper;
    private SupportSQLiteDatabase db;

    public SupportSQLiteOpenHelper(Configuration config) {
        // The version is fixed at 1 and onUpgrade does nothing, so no migration ever runs; Room
        // passes its schema version and migrates in onUpgrade.
        helper = new SQLiteOpenHelper(config.context, config.name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                config.callback.onCreate(new SupportSQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public synchronized SupportSQLiteDatabase getWritableDatabase() {
        if (db == null) db = new SupportSQLiteDatabase(helper.getWritableDatabase());
        return db;
    }
}
