// Stand-in for AndroidX GridLayoutManager: two items a row.
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager() {
        super(2);
    }
}
