package database;

import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The app's database: transactions on its writable SQLite database. */
public abstract class Database {
    public SupportSQLiteOpenHelper helper;
    /** Lets queries and transactions run on the main thread. */
    public boolean allowMainThread;

    public void assertNotMainThread() {
        if (!allowMainThread && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public void beginTransaction() {
        assertNotMainThread();
        helper.getWritableDatabase().delegate.beginTransaction();
    }

    public void setTransactionSuccessful() {
        helper.getWritableDatabase().delegate.setTransactionSuccessful();
    }

    /** Once the thread's outermost transaction ends, live queries over the tables it wrote run again. */
    public void endTransaction() {
        helper.getWritableDatabase().endTransaction();
    }
}
