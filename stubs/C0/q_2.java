// Stand-in for Room's RoomDatabase: a() assertNotMainThread, c() beginTransaction, o()
// setTransactionSuccessful, l() endTransaction, i() the open helper, e the invalidation tracker.
package C0;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import database.Database;

public abstract class q_2 extends Database {
    public l_2 e;

    public abstract G0.c_2 f(b_2 config);

    public abstract l_2 e();

    /** clearAllTables */
    public abstract void d();

    public abstract Map k();

    public abstract Set j();

    public abstract List h(LinkedHashMap autoMigrationSpecs);

    public void init(b_2 config) {
        helper = f(config);
        e = e();
        helper.k().tracker = e;
    }

    public G0.c_2 i() {
        return helper;
    }

    public void a() {
        assertNotMainThread();
    }

    public void c() {
        beginTransaction();
    }

    public void o() {
        setTransactionSuccessful();
    }

    public void l() {
        endTransaction();
    }
}
