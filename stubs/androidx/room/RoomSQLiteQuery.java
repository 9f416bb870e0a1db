// Stand-in for Room's RoomSQLiteQuery: values go to its ?s.
package androidx.room;

public final class RoomSQLiteQuery {
    public final String sql;
    public final String[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    /** index counts from 1, as SQLite's do. */
    public void bindString(int index, String value) {
        args[index - 1] = value;
    }
}
