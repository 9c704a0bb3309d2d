// Stand-in for the material library's shape drawable, as a bottom sheet uses it.
package o3;

import android.graphics.drawable.GradientDrawable;

public class f_2 extends GradientDrawable {
    /** How far the sheet's corners are drawn, 0 to 1. */
    public float interpolation = 1f;

    /** Sets the interpolation and redraws. */
    public void p(float interpolation) {
        if (this.interpolation != interpolation) {
            this.interpolation = interpolation;
            invalidateSelf();
        }
    }
}
