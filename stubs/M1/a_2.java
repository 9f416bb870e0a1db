// Stand-in for Room's Room: u() is databaseBuilder.
package M1;

import android.content.Context;

import C0.o_2;

public final class a_2 {
    public static o_2 u(Context context, Class<?> klass, String name) {
        return new o_2(context, klass, name);
    }
}
