package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import i0.f_2;

public final class BottomSheetClickListener implements f_2 {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetClickListener(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.behavior = bottomSheetBehavior;
        this.state = i;
    }

    /**
     * Requests the state captured at construction and always reports the action as handled.
     */
    @Override
    public final boolean a(View view) {
        this.behavior.B(this.state);
        return true;
    }
}
