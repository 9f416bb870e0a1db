package panels;

/** How a panel should look: its visibility (a View.VISIBLE/INVISIBLE/GONE value). */
public final class PanelState {
    public final int visibility;

    public PanelState(int visibility) {
        this.visibility = visibility;
    }
}
