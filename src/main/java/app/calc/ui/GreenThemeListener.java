/*
 * Switches the LCD display to the green scheme when its dialog button is clicked. It fires the
 * cancel key and printer button clicks, sets and saves scheme number 4, and puts the green LCD
 * images behind the display and the hours spinner. It then blanks the display and the typed entry
 * and closes the dialog.
 */
package app.calc.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.jalvovo.battery_wizard.R;
import com.jalvovo.battery_wizard_lite.MainActivity;

public final class GreenThemeListener implements View.OnClickListener {
    public final MainActivity activity;
    public final SharedPreferences.Editor editor;
    public final AlertDialog dialog;

    public GreenThemeListener(MainActivity activity, SharedPreferences.Editor editor, AlertDialog dialog) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.cancelKey.callOnClick();
        activity.printerButton.callOnClick();

        // 4 is used both in memory and as the saved pref_color string; red is 1 and cyan 3.
        activity.lcdColorScheme = 4;
        editor.putString("pref_color", "4");
        editor.apply();

        activity.lcdImage.setBackgroundResource(R.drawable.new_lcd);
        activity.hoursSpinner.setBackgroundResource(R.drawable.mini_lcd);

        // Leaves an empty LCD under the new background, with the logo visible and no pending
        // entry.
        activity.printerText.setText("");
        activity.lcdLogo.setVisibility(View.VISIBLE);
        activity.enteredText = "";
        activity.lcdBackgroundPanel1.removeAllViews();
        activity.lcdBackgroundPanel2.removeAllViews();
        activity.lcdBackgroundPanel3.removeAllViews();

        dialog.cancel();
    }
}
