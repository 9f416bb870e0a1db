// Stand-in for AndroidX DrawerLayout: the second child is the drawer, shown over the content
// while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void open() {
        getChildAt(1).setVisibility(View.VISIBLE);
    }

    public void closeDrawers() {
        getChildAt(1).setVisibility(View.GONE);
    }

    public boolean isOpen() {
        return getChildAt(1).getVisibility() == View.VISIBLE;
    }
}
