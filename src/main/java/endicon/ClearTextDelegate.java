package endicon;

import android.view.View;
import android.widget.EditText;

/** A text field's clear icon, shown while the field holds text; pressing it clears the field. */
public final class ClearTextDelegate {
    public final EditText editText;
    public final View icon;

    public ClearTextDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
    }

    public void updateIcon() {
        showIcon(editText.length() > 0);
    }

    public void showIcon(boolean show) {
        icon.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
