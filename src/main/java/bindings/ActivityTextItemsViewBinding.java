/*
 * Pairs a screen's inflated root view with the RecyclerView inside it, both fixed when the binding
 * is built.
 */
package bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ActivityTextItemsViewBinding {
    public final View root;
    public final RecyclerView recyclerView;

    public ActivityTextItemsViewBinding(View root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
