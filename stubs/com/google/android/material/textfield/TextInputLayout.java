// Stand-in for Material's TextInputLayout: its edit text, laid out again after a change.
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public View editText;
}
