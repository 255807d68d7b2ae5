// Stand-in for Material's SideSheetBehavior (newer than the Material version of this build): D is
// the sheet's state (2 while settling), E its drag helper, x sets the state.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public int D = 5;
    public DragHelper E;

    public void x(int state) {
        D = state;
    }
}
