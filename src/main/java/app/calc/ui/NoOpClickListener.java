package app.calc.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * This listener holds no state, so this one shared instance serves every view.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    // Click handler that intentionally does nothing.
    @Override
    public final void onClick(View view) {
    }
}
