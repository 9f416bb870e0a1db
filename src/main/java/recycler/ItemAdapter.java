package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds and binds the holders of a RecyclerView; notifyDataSetChanged() shows the items again.
 */
public abstract class ItemAdapter {
    public RecyclerView view;

    public abstract int getItemCount();

    public abstract void bindHolder(ItemHolder holder, int position);

    public abstract ItemHolder createHolder(ViewGroup parent, int viewType);

    public void notifyDataSetChanged() {
        if (view != null) {
            view.refresh();
        }
    }
}
