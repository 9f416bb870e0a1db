// Stand-in for Room's RoomDatabase and its Builder, over the app's Database.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import database.Database;

public abstract class RoomDatabase extends Database {
    public InvalidationTracker invalidationTracker;

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    public abstract Map getRequiredTypeConverters();

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public void init(DatabaseConfiguration config) {
        helper = createOpenHelper(config);
        invalidationTracker = createInvalidationTracker();
        // Unlike Room, which opens the database lazily on first use, init here opens the file at
        // once and creates its tables if it is new.
        helper.getWritableDatabase().tracker = invalidationTracker;
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return helper;
    }

    public static final class Builder {
        public boolean allowMainThreadQueries;
        private final Context context;
        private final Class<?> klass;
        private final String name;

        public Builder(Context context, Class<?> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /** Makes the generated <Class>_Impl and opens it over the SQLite file of that name. */
        public RoomDatabase build() {
            RoomDatabase db;
            try {
                db = (RoomDatabase) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
            }
            db.allowMainThread = allowMainThreadQueries;
            db.init(new DatabaseConfiguration(context, name, SupportSQLiteOpenHelper::new));
            return db;
        }
    }
}
