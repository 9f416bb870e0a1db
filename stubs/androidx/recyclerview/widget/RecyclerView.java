// Stand-in for AndroidX RecyclerView: a scrolling column that builds and binds a holder for every
// item of its adapter (no recycling), in rows of the layout manager's span count.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import recycler.ItemAdapter;
import recycler.ItemHolder;

public class RecyclerView extends ScrollView {
    public final LinearLayout column;
    public ItemAdapter adapter;
    /**
     * AndroidX starts with no layout manager and lays out nothing until one is set; this stub
     * starts with a single column.
     */
    public LayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        refresh();
    }

    public void setAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
        adapter.view = this;
        refresh();
    }

    public void refresh() {
        column.removeAllViews();
        LinearLayout row = column;
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            ItemHolder holder = adapter.createHolder(column, 0);
            adapter.bindHolder(holder, i);
            if (layoutManager.spanCount > 1 && i % layoutManager.spanCount == 0) {
                row = new LinearLayout(getContext());
                column.addView(row);
            }
            row.addView(holder.itemView);
        }
    }

    public abstract static class LayoutManager {
        public final int spanCount;

        protected LayoutManager(int spanCount) {
            this.spanCount = spanCount;
        }
    }
}
