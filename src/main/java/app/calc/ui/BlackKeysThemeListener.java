/*
 * Restyles the calculator keypad with black key images when its button in the colour dialog is
 * clicked, then saves the choice and closes the dialog. The cancel key's and printer button's
 * click handlers run first. The equals, decimal, print, start, cancel and digit keys then get
 * their black drawables, and the keypad gets the shadow box background.
 */
package app.calc.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.jalvovo.battery_wizard.R;
import com.jalvovo.battery_wizard_lite.MainActivity;

/**
 * Holds the activity whose views it restyles, the preferences editor shared by all theme buttons
 * of one dialog, and that dialog.
 */
public final class BlackKeysThemeListener implements View.OnClickListener {
    public final MainActivity activity;
    public final SharedPreferences.Editor editor;
    public final AlertDialog dialog;

    public BlackKeysThemeListener(MainActivity activity, SharedPreferences.Editor editor, AlertDialog dialog) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // callOnClick runs each button's attached listener now, so whatever those handlers do to
        // the display happens before the keys change.
        activity.cancelKey.callOnClick();
        activity.printerButton.callOnClick();

        activity.equalsKey.setBackgroundResource(R.drawable.blk_equals);
        activity.decimalKey.setBackgroundResource(R.drawable.blk_dot);
        activity.printButton.setBackgroundResource(R.drawable.blk_print);
        activity.startKey.setBackgroundResource(R.drawable.blk_play);
        activity.cancelKey.setBackgroundResource(R.drawable.blk_cancel);

        activity.digitKey0.setBackgroundResource(R.drawable.blk_0);
        activity.digitKey1.setBackgroundResource(R.drawable.blk_1);
        activity.digitKey2.setBackgroundResource(R.drawable.blk_2);
        activity.digitKey3.setBackgroundResource(R.drawable.blk_3);
        activity.digitKey4.setBackgroundResource(R.drawable.blk_4);
        activity.digitKey5.setBackgroundResource(R.drawable.blk_5);
        activity.digitKey6.setBackgroundResource(R.drawable.blk_6);
        activity.digitKey7.setBackgroundResource(R.drawable.blk_7);
        activity.digitKey8.setBackgroundResource(R.drawable.blk_8);
        activity.digitKey9.setBackgroundResource(R.drawable.blk_9);
        activity.digitKey0.setBackgroundResource(R.drawable.blk_0);
        activity.keypadLayout.setBackgroundResource(R.drawable.shadow_box);

        // "1" marks black keys under pref_key_color; the white, red and second red key listeners
        // write "2", "3" and "4". apply() saves asynchronously.
        editor.putString("pref_key_color", "1");
        editor.apply();

        // The dialog closes only after the keys and the preference are updated.
        dialog.cancel();
    }
}
