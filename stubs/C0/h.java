// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Configuration.
package C0;

import android.content.Context;

public final class h {
    public final Context a;
    public final String b;
    public final t_2 c;

    public h(Context a, String b, t_2 c, boolean useNoBackupDirectory) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
