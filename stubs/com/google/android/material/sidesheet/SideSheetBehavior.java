// Stand-in for Material's SideSheetBehavior: B is the sheet's state (2 settling), C its drag
// helper, x() sets the state.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public int B;
    public DragHelper C;

    public void x(int state) {
        B = state;
    }
}
