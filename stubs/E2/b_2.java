// Stand-in for the view-binding and Kotlin helpers: q() is ViewBindings.findChildViewById,
// t() a KClass's qualifiedName.
package E2;

import android.view.View;

public final class b_2 {
    public static View q(View root, int id) {
        return root.findViewById(id);
    }

    public static String t(j3.c_2 cls) {
        return cls.a.getCanonicalName();
    }
}
