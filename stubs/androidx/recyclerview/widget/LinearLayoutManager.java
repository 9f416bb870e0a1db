// Stand-in for AndroidX LinearLayoutManager: one item a row.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(int orientation) {
        super(1);
    }
}
