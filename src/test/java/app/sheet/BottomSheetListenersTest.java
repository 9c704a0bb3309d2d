package app.sheet;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o3.f_2;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetListenersTest {
    @Test
    public void clickAsksForTheStateItWasMadeWith() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        BottomSheetClickListener listener = new BottomSheetClickListener(behavior, 4);
        assertTrue(listener.a(new View(RuntimeEnvironment.getApplication())));
        assertEquals(4, behavior.state);
    }

    @Test
    public void animationHandsEachValueToTheShapeOrDropsIt() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        BottomSheetAnimationListener listener = new BottomSheetAnimationListener(behavior);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setCurrentFraction(0.25f);
        listener.onAnimationUpdate(animator);

        behavior.h = new f_2();
        listener.onAnimationUpdate(animator);
        assertEquals((Float) animator.getAnimatedValue(), behavior.h.interpolation, 0f);
        animator.setCurrentFraction(0.75f);
        listener.onAnimationUpdate(animator);
        assertEquals((Float) animator.getAnimatedValue(), behavior.h.interpolation, 0f);
    }
}
