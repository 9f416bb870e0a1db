package drag;

import android.view.View;
import android.widget.OverScroller;

/** Slides a view horizontally along its scroller, one step per continueSettling(). */
public final class DragHelper {
    public final View view;
    public final OverScroller scroller;

    public DragHelper(View view) {
        this.view = view;
        this.scroller = new OverScroller(view.getContext());
    }

    /** Moves the view to the scroller's current place; true while it is still moving. */
    public boolean continueSettling() {
        boolean moving = scroller.computeScrollOffset();
        view.offsetLeftAndRight(scroller.getCurrX() - view.getLeft());
        return moving && !scroller.isFinished();
    }
}
