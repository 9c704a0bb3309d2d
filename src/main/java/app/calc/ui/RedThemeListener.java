/*
 * Switches the LCD display to the red scheme when its dialog button is clicked. It fires the
 * cancel key and printer button clicks, then sets and saves scheme 1 and applies the red LCD and
 * mini LCD backgrounds. It then clears the display and the pending entry and closes the dialog.
 */
package app.calc.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.jalvovo.battery_wizard.R;
import com.jalvovo.battery_wizard_lite.MainActivity;

public final class RedThemeListener implements View.OnClickListener {
    public final MainActivity activity;
    public final SharedPreferences.Editor editor;
    public final AlertDialog dialog;

    public RedThemeListener(MainActivity activity, SharedPreferences.Editor editor, AlertDialog dialog) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.cancelKey.callOnClick();
        activity.printerButton.callOnClick();

        // Scheme 1 is kept on the activity and also saved as pref_color "1".
        activity.lcdColorScheme = 1;
        editor.putString("pref_color", "1");
        editor.apply();

        activity.lcdImage.setBackgroundResource(R.drawable.lcd_red);
        activity.hoursSpinner.setBackgroundResource(R.drawable.lcd_mini_red);

        // Resetting the printer text, logo, entry and all three LCD panels leaves an empty display
        // in the new colour.
        activity.printerText.setText("");
        activity.lcdLogo.setVisibility(View.VISIBLE);
        activity.enteredText = "";
        activity.lcdBackgroundPanel1.removeAllViews();
        activity.lcdBackgroundPanel2.removeAllViews();
        activity.lcdBackgroundPanel3.removeAllViews();

        dialog.cancel();
    }
}
