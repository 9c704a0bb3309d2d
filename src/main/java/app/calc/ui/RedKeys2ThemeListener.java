/*
 * Restyles the keypad with the second set of red key images when its dialog button is clicked. It
 * first fires the cancel key and printer button clicks, then swaps every key's background and
 * gives the keypad the red backing. It then stores the choice as key colour "4" and closes the
 * dialog.
 */
package app.calc.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.jalvovo.battery_wizard.R;
import com.jalvovo.battery_wizard_lite.MainActivity;

/**
 * Keeps the activity, the editor shared across the dialog's buttons, and the dialog it must close.
 */
public final class RedKeys2ThemeListener implements View.OnClickListener {
    public final MainActivity activity;
    public final SharedPreferences.Editor editor;
    public final AlertDialog dialog;

    public RedKeys2ThemeListener(MainActivity activity, SharedPreferences.Editor editor, AlertDialog dialog) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The existing cancel and printer handlers run before any drawable changes.
        activity.cancelKey.callOnClick();
        activity.printerButton.callOnClick();

        activity.equalsKey.setBackgroundResource(R.drawable.r_equals);
        activity.decimalKey.setBackgroundResource(R.drawable.r_decimal);
        activity.printButton.setBackgroundResource(R.drawable.r_print);
        activity.startKey.setBackgroundResource(R.drawable.r_start);
        activity.cancelKey.setBackgroundResource(R.drawable.r_cancel);

        activity.digitKey0.setBackgroundResource(R.drawable.r_0);
        activity.digitKey1.setBackgroundResource(R.drawable.r_1);
        activity.digitKey2.setBackgroundResource(R.drawable.r_2);
        activity.digitKey3.setBackgroundResource(R.drawable.r_3);
        activity.digitKey4.setBackgroundResource(R.drawable.r_4);
        activity.digitKey5.setBackgroundResource(R.drawable.r_5);
        activity.digitKey6.setBackgroundResource(R.drawable.r_6);
        activity.digitKey7.setBackgroundResource(R.drawable.r_7);
        activity.digitKey8.setBackgroundResource(R.drawable.r_8);
        activity.digitKey9.setBackgroundResource(R.drawable.r_9);
        activity.digitKey0.setBackgroundResource(R.drawable.r_0);
        // Unlike the other key themes, which use shadow_box, this one sets the red_back drawable
        // behind the keypad.
        activity.keypadLayout.setBackgroundResource(R.drawable.red_back);

        // "4" is this theme's pref_key_color value; black, white and the other red keys use "1",
        // "2" and "3".
        editor.putString("pref_key_color", "4");
        editor.apply();

        // Closing the dialog is the final step, after the editor has been applied.
        dialog.cancel();
    }
}
