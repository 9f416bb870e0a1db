// Stand-in for Room's RoomSQLiteQuery: c() is acquire(sql, argCount); values go to its ?s.
package C0;

public final class u_2 {
    public final String sql;
    public final String[] args;

    private u_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static u_2 c(String sql, int argCount) {
        return new u_2(sql, argCount);
    }

    /** index counts from 1, as SQLite's do. */
    public void bindString(int index, String value) {
        args[index - 1] = value;
    }
}
