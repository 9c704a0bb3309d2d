/*
 * Restores the white key images when its dialog button is clicked. It fires the cancel key and
 * printer button clicks, then sets the plain drawables on the equals, decimal, print, start,
 * cancel and digit keys. The keypad gets the shadow box background, key colour "2" is saved, and
 * the dialog closes.
 */
package app.calc.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.jalvovo.battery_wizard.R;
import com.jalvovo.battery_wizard_lite.MainActivity;

/**
 * Carries the activity, the shared preferences editor and the dialog for use when the button is
 * clicked.
 */
public final class WhiteKeysThemeListener implements View.OnClickListener {
    public final MainActivity activity;
    public final SharedPreferences.Editor editor;
    public final AlertDialog dialog;

    public WhiteKeysThemeListener(MainActivity activity, SharedPreferences.Editor editor, AlertDialog dialog) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Triggers the two buttons' own listeners first, so their effects happen before the keys
        // are redrawn.
        activity.cancelKey.callOnClick();
        activity.printerButton.callOnClick();

        activity.equalsKey.setBackgroundResource(R.drawable.equals);
        activity.decimalKey.setBackgroundResource(R.drawable.decimal);
        activity.printButton.setBackgroundResource(R.drawable.btn_print);
        activity.startKey.setBackgroundResource(R.drawable.start);
        activity.cancelKey.setBackgroundResource(R.drawable.cancel);

        activity.digitKey0.setBackgroundResource(R.drawable.no0);
        activity.digitKey1.setBackgroundResource(R.drawable.no1);
        activity.digitKey2.setBackgroundResource(R.drawable.no2);
        activity.digitKey3.setBackgroundResource(R.drawable.no3);
        activity.digitKey4.setBackgroundResource(R.drawable.no4);
        activity.digitKey5.setBackgroundResource(R.drawable.no5);
        activity.digitKey6.setBackgroundResource(R.drawable.no6);
        activity.digitKey7.setBackgroundResource(R.drawable.no7);
        activity.digitKey8.setBackgroundResource(R.drawable.no8);
        activity.digitKey9.setBackgroundResource(R.drawable.no9);
        activity.digitKey0.setBackgroundResource(R.drawable.no0);
        activity.keypadLayout.setBackgroundResource(R.drawable.shadow_box);

        // "2" is the white keys' pref_key_color value; black uses "1" and the red sets "3" and
        // "4".
        editor.putString("pref_key_color", "2");
        editor.apply();

        // The dialog is cancelled last, once the new look and preference are in place.
        dialog.cancel();
    }
}
