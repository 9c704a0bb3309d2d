/*
 * Checks two listeners against the BottomSheetBehavior stub, whose state and shape drawable are
 * public fields the assertions read directly. The click listener is built with a target state and,
 * when performed, must return true and leave that state on the behaviour. The animation listener
 * must copy each animated value into the behaviour's shape drawable as its interpolation, and must
 * not fail while the behaviour has no drawable.
 */
package app.sheet;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetListenersTest {
    @Test
    public void clickAsksForTheStateItWasMadeWith() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        BottomSheetClickListener listener = new BottomSheetClickListener(behavior, 4);
        // The second argument is null, which perform must accept.
        assertTrue(listener.perform(new View(RuntimeEnvironment.getApplication()), null));
        assertEquals(4, behavior.state);
    }

    @Test
    public void animationHandsEachValueToTheShapeOrDropsIt() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        BottomSheetAnimationListener listener = new BottomSheetAnimationListener(behavior);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setCurrentFraction(0.25f);
        // There is no shape drawable yet, so this update only has to run without throwing.
        listener.onAnimationUpdate(animator);

        behavior.materialShapeDrawable = new MaterialShapeDrawable();
        listener.onAnimationUpdate(animator);
        // The expected value is read back from the animator rather than computed, so the
        // animator's default interpolator does not affect the check.
        assertEquals((Float) animator.getAnimatedValue(), behavior.materialShapeDrawable.getInterpolation(), 0f);
        animator.setCurrentFraction(0.75f);
        listener.onAnimationUpdate(animator);
        assertEquals((Float) animator.getAnimatedValue(), behavior.materialShapeDrawable.getInterpolation(), 0f);
    }
}
