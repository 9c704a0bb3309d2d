// Stand-in for the material library's bottom sheet behaviour: the real one keeps its shape drawable
// private, and app.sheet reads it. Only the members that app.sheet uses.
package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomSheetBehavior {
    /** The sheet's shape drawable, or null when the sheet has none. */
    public MaterialShapeDrawable materialShapeDrawable;
    /** The sheet's state. */
    public int state;

    /** Sets the sheet's state to the one asked for. */
    public void setState(int state) {
        // This stub stores any value and has no view to move. The material library's setState
        // throws IllegalArgumentException for the dragging and settling states, and ignores hidden
        // when the sheet is not hideable.
        this.state = state;
    }
}
