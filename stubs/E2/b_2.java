// Stand-in for the view-binding helper: q() is ViewBindings.findChildViewById.
package E2;

import android.view.View;

public final class b_2 {
    public static View q(View root, int id) {
        return root.findViewById(id);
    }
}
