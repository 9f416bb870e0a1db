// Stand-in for Room's RoomOpenHelper: the open callback that creates the tables of a new database.
package C0;

import dao.OpenHelperDelegate;

public final class t_2 {
    private final OpenHelperDelegate delegate;

    public t_2(b_2 config, OpenHelperDelegate delegate, String identityHash, String legacyHash) {
        this.delegate = delegate;
    }

    public void onCreate(H0.c_2 db) {
        delegate.createAllTables(db);
    }
}
