/*
 * A Dialog subclass that only passes its context up to Dialog.
 */
package compat;

import android.app.Dialog;
import android.content.Context;

public class CompatDialog extends Dialog {
    public CompatDialog(Context context) {
        super(context);
    }
}
