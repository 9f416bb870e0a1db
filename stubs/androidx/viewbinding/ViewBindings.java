// Stand-in for AndroidX View Binding's ViewBindings.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
