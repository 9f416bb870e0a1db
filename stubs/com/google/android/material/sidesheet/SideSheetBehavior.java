// Stand-in for Material's SideSheetBehavior: the sheet's state (2 settling) and its drag helper.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public int state;
    public DragHelper viewDragHelper;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
