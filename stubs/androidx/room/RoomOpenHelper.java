// Stand-in for Room's RoomOpenHelper: the open callback that creates the tables of a new database.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dao.OpenHelperDelegate;

public final class RoomOpenHelper {
    private final OpenHelperDelegate delegate;

    public RoomOpenHelper(DatabaseConfiguration config, OpenHelperDelegate delegate, String identityHash, String legacyHash) {
        this.delegate = delegate;
    }

    public void onCreate(SupportSQLiteDatabase db) {
        delegate.createAllTables(db);
    }
}
