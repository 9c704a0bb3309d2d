/*
 * Switches the LCD display to the cyan scheme when its dialog button is clicked. It fires the
 * cancel key and printer button clicks, sets and saves scheme number 3, and swaps the LCD and
 * hours spinner backgrounds. It then clears the display and the typed text and closes the dialog.
 */
package app.calc.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.jalvovo.battery_wizard.R;
import com.jalvovo.battery_wizard_lite.MainActivity;

public final class CyanThemeListener implements View.OnClickListener {
    public final MainActivity activity;
    public final SharedPreferences.Editor editor;
    public final AlertDialog dialog;

    public CyanThemeListener(MainActivity activity, SharedPreferences.Editor editor, AlertDialog dialog) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.cancelKey.callOnClick();
        activity.printerButton.callOnClick();

        // 3 is both the in-memory scheme and the saved pref_color value; the red listener uses 1
        // and green uses 4.
        activity.lcdColorScheme = 3;
        editor.putString("pref_color", "3");
        editor.apply();

        activity.lcdImage.setBackgroundResource(R.drawable.lcd_cyan);
        activity.hoursSpinner.setBackgroundResource(R.drawable.lcd_mini_cyan);

        // Blanks the printer text, shows the logo and empties the three LCD panels, and resets
        // enteredText so no half-typed value carries over to the new colour.
        activity.printerText.setText("");
        activity.lcdLogo.setVisibility(View.VISIBLE);
        activity.enteredText = "";
        activity.lcdBackgroundPanel1.removeAllViews();
        activity.lcdBackgroundPanel2.removeAllViews();
        activity.lcdBackgroundPanel3.removeAllViews();

        dialog.cancel();
    }
}
