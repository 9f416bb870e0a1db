// Stand-in for Room's RoomDatabase.Builder: j is allowMainThreadQueries, b() is build().
package C0;

import android.content.Context;

public final class o_2 {
    public boolean j;
    private final Context context;
    private final Class<?> klass;
    private final String name;

    public o_2(Context context, Class<?> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    /** Makes the generated <Class>_Impl and opens it over the SQLite file of that name. */
    public q_2 b() {
        q_2 db;
        try {
            db = (q_2) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
        }
        db.allowMainThread = j;
        db.init(new b_2(context, name, G0.c_2::new));
        return db;
    }
}
