/*
 * Applies the orange LCD colour scheme when its view is clicked, then closes the dialog that
 * offered it. Clicking the cancel key and the printer button in code runs their listeners first.
 * The scheme number is then saved to the activity field and to the preference editor, the LCD and
 * spinner backgrounds are replaced, and the printer text, the entered text and the three display
 * panels are emptied.
 */
package app.calc.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.jalvovo.battery_wizard.R;
import com.jalvovo.battery_wizard_lite.MainActivity;

public final class ColorOrangeClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final SharedPreferences.Editor editor;
    public final AlertDialog dialog;

    public ColorOrangeClickListener(MainActivity mainActivity, SharedPreferences.Editor editor, AlertDialog alertDialog) {
        this.activity = mainActivity;
        this.editor = editor;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        SharedPreferences.Editor editor = this.editor;
        Dialog dialog = this.dialog;
        // callOnClick invokes these listeners directly and returns after they finish, so
        // everything below runs on the state they leave.
        mainActivity.cancelKey.callOnClick();
        mainActivity.printerButton.callOnClick();
        // The field and the pref_color preference receive the same number, the preference as a
        // string; apply() saves it without blocking.
        mainActivity.lcdColorScheme = 2;
        editor.putString("pref_color", "2");
        editor.apply();
        mainActivity.lcdImage.setBackgroundResource(R.drawable.lcd_orange);
        mainActivity.hoursSpinner.setBackgroundResource(R.drawable.lcd_mini_organge);
        mainActivity.printerText.setText("");
        mainActivity.lcdLogo.setVisibility(View.VISIBLE);
        mainActivity.enteredText = "";
        mainActivity.lcdBackgroundPanel1.removeAllViews();
        mainActivity.lcdBackgroundPanel2.removeAllViews();
        mainActivity.lcdBackgroundPanel3.removeAllViews();
        dialog.cancel();
    }
}
