// Stand-in for the material library's bottom sheet behaviour: only the members that app.sheet uses.
package com.google.android.material.bottomsheet;

import o3.f_2;

public class BottomSheetBehavior {
    /** The sheet's shape drawable, or null when the sheet has none. */
    public f_2 h;
    /** The sheet's state. */
    public int state;

    /** Sets the sheet's state to the one asked for. */
    public void B(int state) {
        this.state = state;
    }
}
