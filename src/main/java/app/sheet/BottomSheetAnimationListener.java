package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import o3.f_2;

public final class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, because any other value type fails this cast.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        f_2 animatedTarget = this.behavior.h;
        // When the behavior holds no target, this animation frame is dropped.
        if (animatedTarget != null) {
            animatedTarget.p(floatValue);
        }
    }

    public BottomSheetAnimationListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }
}
