/*
 * Opens the style dialogs of MainActivity and checks three things about each choice: it changes
 * the screen, it is saved in the default shared preferences, and a freshly started activity
 * applies it again from those preferences. A tap on the LCD image opens the colour and key-style
 * dialog. A long press opens the logo dialog, which has a path field and positive and negative
 * buttons.
 */
package com.jalvovo.battery_wizard_lite;

import static com.jalvovo.battery_wizard_lite.Screen.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.jalvovo.battery_wizard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StyleDialogTest {
    /** Taps the LCD and picks a button in the style dialog. */
    private static void choose(MainActivity activity, int button) {
        press(activity.lcdImage);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        press(dialog.findViewById(button));
        // Every choice must close the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lcdColourIsAppliedSavedAndRestored() {
        int[] buttons = {R.id.red_button, R.id.orange_button, R.id.cyan_button, R.id.green_button, R.id.blue_button};
        int[] lcds = {R.drawable.lcd_red, R.drawable.lcd_orange, R.drawable.lcd_cyan, R.drawable.new_lcd, R.drawable.blue_lcd};
        int[] minis = {R.drawable.lcd_mini_red, R.drawable.lcd_mini_organge, R.drawable.lcd_mini_cyan,
                R.drawable.mini_lcd, R.drawable.mini_blue};
        Set<Integer> digitColours = new HashSet<>();
        for (int i = 0; i < buttons.length; i++) {
            MainActivity a = start();
            // Starting first puts characters on the LCD, so the test can show that the colour
            // change clears them.
            press(a.startKey);
            choose(a, buttons[i]);
            assertEquals(lcds[i], drawableId(a.lcdImage.getBackground()));
            assertEquals(minis[i], drawableId(a.hoursSpinner.getBackground()));
            assertEquals(0, a.lcdBackgroundPanel1.getChildCount());
            // The saved value is the 1-based button position: red is 1, cyan 3, blue 5.
            assertEquals(String.valueOf(i + 1), prefs().getString("pref_color", ""));

            // A second activity in the same test reads the preference just saved.
            MainActivity restarted = start();
            assertEquals(lcds[i], drawableId(restarted.lcdImage.getBackground()));
            press(restarted.startKey);
            // Collects the colour of the restarted row's first character. Five distinct values
            // show that each LCD colour has its own text colour.
            digitColours.add(((TextView) restarted.lcdBackgroundPanel1.getChildAt(0)).getCurrentTextColor());
        }
        assertEquals(5, digitColours.size());
    }

    @Test
    public void keyStyleIsAppliedSavedAndRestored() {
        int[] buttons = {R.id.imgBlackKeys, R.id.imgWhiteKeys, R.id.imgRedKeys, R.id.imgRedKeys2};
        int[][] keys = {
                {R.drawable.blk_1, R.drawable.blk_equals, R.drawable.shadow_box},
                {R.drawable.no1, R.drawable.equals, R.drawable.shadow_box},
                {R.drawable.red_key1, R.drawable.red_key_equals, R.drawable.shadow_box},
                {R.drawable.r_1, R.drawable.r_equals, R.drawable.red_back}};
        for (int i = 0; i < buttons.length; i++) {
            MainActivity a = start();
            choose(a, buttons[i]);
            assertKeys(keys[i], a);
            // The saved value is the 1-based position, so the second red style is 4, the value
            // LaunchTest presets.
            assertEquals(String.valueOf(i + 1), prefs().getString("pref_key_color", ""));
            assertKeys(keys[i], start());
        }
    }

    private static void assertKeys(int[] expected, MainActivity a) {
        assertEquals(expected[0], drawableId(a.digitKey1.getBackground()));
        assertEquals(expected[1], drawableId(a.equalsKey.getBackground()));
        assertEquals(expected[2], drawableId(a.keypadLayout.getBackground()));
    }

    @Test
    public void logoDialogSavesAndLoadsThePathOrTheBundledLogo() throws Exception {
        String saved = imageFile("lcd_red");
        String chosen = imageFile("lcd_mini_red");
        prefs().edit().putString("pref_key_logo", saved).commit();
        MainActivity a = start();
        // Runs past the five-second splash so that the logo view is showing.
        idle(5000);
        assertEquals(320, loaded(a.lcdLogo).getIntrinsicWidth());

        AlertDialog dialog = logoDialog(a);
        TextView path = dialog.findViewById(R.id.img_logo_path);
        // The dialog opens with the saved path filled in.
        assertEquals(saved, path.getText().toString());
        path.setText(chosen);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertEquals(chosen, prefs().getString("pref_key_logo", null));
        // 80 is the width of lcd_mini_red, which shows that the newly chosen file was loaded.
        assertEquals(80, loaded(a.lcdLogo).getIntrinsicWidth());

        dialog = logoDialog(a);
        ((TextView) dialog.findViewById(R.id.img_logo_path)).setText("");
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("", prefs().getString("pref_key_logo", null));
        assertEquals(120, loaded(a.lcdLogo).getIntrinsicWidth());
        assertEquals(View.VISIBLE, a.lcdLogo.getVisibility());

        dialog = logoDialog(a);
        // The negative button closes the dialog without saving, so the empty path from before
        // stays.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertEquals("", prefs().getString("pref_key_logo", null));
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // idle(0) runs what the click posted to the main looper without moving the clock.
        idle(0);
    }

    private static AlertDialog logoDialog(MainActivity activity) {
        // A long press, not a tap, opens the logo dialog.
        activity.lcdImage.performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
