// Stand-in for AndroidX SQLite's SupportSQLiteDatabase over Android's SQLiteDatabase: j() is
// execSQL, r() query, m() inTransaction. Each write notes its table; the tracker hears of them
// once the writing thread is out of its transaction.
package H0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import C0.l_2;
import C0.u_2;

public class c_2 {
    private static final Pattern WRITE = Pattern.compile(
            "^\\s*(?:(?:INSERT|REPLACE)(?:\\s+OR\\s+\\w+)?\\s+INTO|UPDATE(?:\\s+OR\\s+\\w+)?|DELETE\\s+FROM)\\s+[`\"\\[]?(\\w+)",
            Pattern.CASE_INSENSITIVE);
    public final SQLiteDatabase a;
    public l_2 tracker;
    private final ThreadLocal<Set<String>> written = ThreadLocal.withInitial(HashSet::new);

    public c_2(SQLiteDatabase a) {
        this.a = a;
    }

    public void j(String sql) {
        a.execSQL(sql);
        wrote(sql);
    }

    public Cursor r(String sql) {
        return a.rawQuery(sql, null);
    }

    public Cursor query(u_2 query) {
        return a.rawQuery(query.sql, query.args);
    }

    public boolean m() {
        return a.inTransaction();
    }

    public void endTransaction() {
        a.endTransaction();
        wrote("");
    }

    /** Notes the table that sql writes, if any; outside a transaction the tracker is told. */
    public void wrote(String sql) {
        Matcher m = WRITE.matcher(sql);
        Set<String> tables = written.get();
        if (m.find()) tables.add(m.group(1).toLowerCase(Locale.ROOT));
        if (a.inTransaction() || tables.isEmpty()) return;
        if (tracker != null) tracker.changed(tables);
        tables.clear();
    }
}
