/*
 * Feeds each animated float from a ValueAnimator into the bottom sheet behaviour's shape drawable
 * as its interpolation, so the drawable's shape follows the animation frame by frame.
 */
package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // getAnimatedValue() must hold a Float; any other type throws ClassCastException on this
        // cast.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        MaterialShapeDrawable animatedTarget = this.behavior.materialShapeDrawable;
        // The update is skipped when the behaviour has no shape drawable.
        if (animatedTarget != null) {
            animatedTarget.setInterpolation(floatValue);
        }
    }

    public BottomSheetAnimationListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }
}
