// Stand-in for Material's time-picker text input: m() focuses the hour field with its text
// selected, so typing replaces it.
package com.google.android.material.timepicker;

import android.widget.EditText;

public class e_2 {
    public final EditText hour;

    public e_2(EditText hour) {
        this.hour = hour;
    }

    public void m() {
        hour.requestFocus();
        hour.selectAll();
    }
}
