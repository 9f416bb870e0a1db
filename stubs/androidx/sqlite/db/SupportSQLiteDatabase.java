// Stand-in for AndroidX SQLite's SupportSQLiteDatabase over Android's SQLiteDatabase. Each write
// notes its table; the tracker hears of them once the writing thread is out of its transaction.
package androidx.sqlite.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

public class SupportSQLiteDatabase {
    private static final Pattern WRITE = Pattern.compile(
            "^\\s*(?:(?:INSERT|REPLACE)(?:\\s+OR\\s+\\w+)?\\s+INTO|UPDATE(?:\\s+OR\\s+\\w+)?|DELETE\\s+FROM)\\s+[`\"\\[]?(\\w+)",
            Pattern.CASE_INSENSITIVE);
    public final SQLiteDatabase delegate;
    public InvalidationTracker tracker;
    private final ThreadLocal<Set<String>> written = ThreadLocal.withInitial(HashSet::new);

    public SupportSQLiteDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public void execSQL(String sql) {
        delegate.execSQL(sql);
        wrote(sql);
    }

    public Cursor query(String sql) {
        return delegate.rawQuery(sql, null);
    }

    public Cursor query(RoomSQLiteQuery query) {
        return delegate.rawQuery(query.sql, query.args);
    }

    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    public void endTransaction() {
        delegate.endTransaction();
        wrote("");
    }

    /** Notes the table that sql writes, if any; outside a transaction the tracker is told. */
    public void wrote(String sql) {
        Matcher m = WRITE.matcher(sql);
        Set<String> tables = written.get();
        if (m.find()) tables.add(m.group(1).toLowerCase(Locale.ROOT));
        if (delegate.inTransaction() || tables.isEmpty()) return;
        if (tracker != null) tracker.changed(tables);
        tables.clear();
    }
}
