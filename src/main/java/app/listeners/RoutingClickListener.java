/*
 * Routes clicks by action code. Code 0 opens the text item list from the main activity, codes 1 to
 * 3 drive a calendar selector toggle, a clear-text end icon and a dropdown end icon, and any other
 * code toggles password visibility. The untyped target is cast to the type the chosen code needs.
 */
package app.listeners;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

import endicon.ClearTextDelegate;
import endicon.DropdownDelegate;
import endicon.PasswordToggleDelegate;

import tej.citationsdemotivation.MainActivity;
import tej.citationsdemotivation.TextItemsViewActivity;

public final class RoutingClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public RoutingClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {

        switch (action) {
            case 0 -> {
                MainActivity mainActivity = (MainActivity) target;
                Intent intent;
                // No extras are attached, unlike the category route in ActionClickListener.
                intent = new Intent(mainActivity, TextItemsViewActivity.class);
                mainActivity.startActivity(intent);
            }

            case 1 -> ((MaterialCalendar) target).toggleVisibleSelector();

            case 2 -> {
                ClearTextDelegate clearText = (ClearTextDelegate) target;

                // Without an edit text the click does nothing, and the icon is not updated.
                if (clearText.editText != null) {
                    Editable editable = clearText.editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    // The icon is refreshed even when the editable was null and nothing was
                    // cleared.
                    clearText.updateIcon();
                }
            }

            case 3 -> ((DropdownDelegate) target).togglePopup();

            default -> {
                PasswordToggleDelegate passwordToggle = (PasswordToggleDelegate) target;

                if (passwordToggle.textField != null) {
                    // The cursor end is captured before the transformation switches and put back
                    // afterward; -1, which means no selection, is not restored.
                    int index = passwordToggle.textField.getSelectionEnd();
                    if (passwordToggle.textField != null &&
                            passwordToggle.textField
                            .getTransformationMethod() instanceof PasswordTransformationMethod) {
                        // A password mask means the text is hidden, so removing it reveals the
                        // text; otherwise the mask is applied.
                        passwordToggle.textField.setTransformationMethod(null);
                    } else {
                        passwordToggle.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (index >= 0) {
                        passwordToggle.textField.setSelection(index);
                    }
                    passwordToggle.updateToggleIcon();
                }
            }
        }
    }
}
