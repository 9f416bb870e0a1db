package panels;

import android.view.View;

/** Brings a panel's view to a PanelState, fading it in when shown with animate. */
public final class PanelDelegate {
    public void apply(PanelState state, View view, boolean animate) {
        view.setVisibility(state.visibility);
        if (animate && state.visibility == View.VISIBLE) {
            view.setAlpha(0f);
            view.animate().alpha(1f);
        }
    }
}
