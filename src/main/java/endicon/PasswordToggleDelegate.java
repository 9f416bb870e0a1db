/*
 * Keeps an eye icon's checked state in step with whether the field's text is masked.
 */
package endicon;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

/** A password field's eye icon: checked while the text shows plain. */
public final class PasswordToggleDelegate {
    public final EditText textField;
    public final Checkable icon;

    public PasswordToggleDelegate(EditText textField, Checkable icon) {
        this.textField = textField;
        this.icon = icon;
    }

    public void updateToggleIcon() {
        // Any transformation other than password masking, including none, counts as plain text and
        // checks the icon.
        icon.setChecked(!(textField.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
