/*
 * Gives the keypad the first set of red key images when its button in the colour dialog is
 * clicked. It fires the cancel key and printer button clicks, then sets red drawables on the
 * equals, decimal, print, start, cancel and digit keys. The keypad gets the shadow box background,
 * key colour "3" is saved, and the dialog closes.
 */
package app.calc.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.jalvovo.battery_wizard.R;
import com.jalvovo.battery_wizard_lite.MainActivity;

/**
 * Stores the activity to restyle, the editor shared with the other theme buttons, and the dialog
 * opened by the keypad's colour action.
 */
public final class RedKeysThemeListener implements View.OnClickListener {
    public final MainActivity activity;
    public final SharedPreferences.Editor editor;
    public final AlertDialog dialog;

    public RedKeysThemeListener(MainActivity activity, SharedPreferences.Editor editor, AlertDialog dialog) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Runs the listeners attached to these two buttons before any change, so their effects
        // apply to the old styling.
        activity.cancelKey.callOnClick();
        activity.printerButton.callOnClick();

        activity.equalsKey.setBackgroundResource(R.drawable.red_key_equals);
        activity.decimalKey.setBackgroundResource(R.drawable.red_keys_decimal);
        activity.printButton.setBackgroundResource(R.drawable.red_key_print);
        activity.startKey.setBackgroundResource(R.drawable.red_key_play);
        activity.cancelKey.setBackgroundResource(R.drawable.red_key_cancel);

        activity.digitKey0.setBackgroundResource(R.drawable.red_key0);
        activity.digitKey1.setBackgroundResource(R.drawable.red_key1);
        activity.digitKey2.setBackgroundResource(R.drawable.red_key2);
        activity.digitKey3.setBackgroundResource(R.drawable.red_key3);
        activity.digitKey4.setBackgroundResource(R.drawable.red_key4);
        activity.digitKey5.setBackgroundResource(R.drawable.red_key5);
        activity.digitKey6.setBackgroundResource(R.drawable.red_key6);
        activity.digitKey7.setBackgroundResource(R.drawable.red_key7);
        activity.digitKey8.setBackgroundResource(R.drawable.red_key8);
        activity.digitKey9.setBackgroundResource(R.drawable.red_key9);
        activity.digitKey0.setBackgroundResource(R.drawable.red_key0);
        activity.keypadLayout.setBackgroundResource(R.drawable.shadow_box);

        // "3" selects this red set under pref_key_color; the second red set uses "4".
        editor.putString("pref_key_color", "3");
        editor.apply();

        // Closing the dialog ends the choice after the preference is handed to apply().
        dialog.cancel();
    }
}
