/*
 * Opens or closes an AutoCompleteTextView's dropdown from an icon press and lets the icon show the
 * popup state as checked. togglePopup flips the popup, then runs a deferred action.
 */
package endicon;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

import app.listeners.DeferredActionRunnable;

/** A dropdown field's arrow icon: pressing it opens or closes the popup; checked while it shows. */
public final class DropdownDelegate {
    public final AutoCompleteTextView autoCompleteView;
    public final Checkable icon;
    public boolean popupShowing;

    public DropdownDelegate(AutoCompleteTextView autoCompleteView, Checkable icon) {
        this.autoCompleteView = autoCompleteView;
        this.icon = icon;
    }

    public void togglePopup() {
        // The view's own isPopupShowing picks the direction; the popupShowing field is not read
        // here.
        if (autoCompleteView.isPopupShowing()) {
            autoCompleteView.dismissDropDown();
        } else {
            autoCompleteView.showDropDown();
        }
        new DeferredActionRunnable(this, 15).run();
    }

    public void setIconChecked(boolean checked) {
        icon.setChecked(checked);
    }
}
