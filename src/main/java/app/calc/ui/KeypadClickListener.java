/*
 * Handles the calculator's key presses, choosing what to do from the action code fixed at
 * construction. Code 0 shows, describes and speaks one battery. Code 1 opens the colour dialog and
 * wires each of its buttons to a theme listener. Code 2 types the digit 7. Every other code acts
 * as the enter key, walking a prompt sequence held in the activity's entryStep field: quiescent
 * current, alarm current, de-rating factor, then the required capacity. The typed value lives in
 * activity.enteredText, which the digit case appends to and the enter case parses and clears.
 */
package app.calc.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import com.jalvovo.battery_wizard.R;
import com.jalvovo.battery_wizard_lite.MainActivity;

import java.text.DecimalFormat;

public final class KeypadClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Selects the switch branch; any value other than 0, 1 or 2 behaves as the enter key.
     */
    public final int action;

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0:
                // Each case first notifies the activity's interstitial ad, when there is one,
                // before doing its own work.
                if (activity.interstitialAd != null)
                    activity.interstitialAd.notifyActivity(activity);
                {
                    // Hides the printer output, scrolls to battery position 6 and shows that
                    // battery's large image and label, then speaks its name.
                    activity.printerLayout.setVisibility(View.GONE);
                    activity.scrollToBattery(6);
                    activity.largeBatteryImage.setImageResource(R.drawable.ps12170_lrg);
                    activity.batteryDetailsText.setText(activity.label17_0Amp);
                    activity.speak("SLA 12 volts 17 amps");
                    return;
                }
            case 1:
                if (activity.interstitialAd != null)
                    activity.interstitialAd.notifyActivity(activity);
                // One editor is shared by every listener wired below; each writes its own
                // preference and applies it.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();

                LayoutInflater inflater = LayoutInflater.from(activity);
                View dialogView = inflater.inflate(R.layout.image_dialog, null);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setView(dialogView);
                // show() builds and displays the dialog, and the returned instance is the one each
                // listener cancels when a choice is made.
                AlertDialog dialog = dialogBuilder.show();

                final ImageButton g = dialogView.findViewById(R.id.green_button);
                final ImageButton r = dialogView.findViewById(R.id.red_button);
                final ImageButton c = dialogView.findViewById(R.id.cyan_button);
                final ImageButton b = dialogView.findViewById(R.id.blue_button);
                final ImageButton o = dialogView.findViewById(R.id.orange_button);

                final ImageButton imgBlackKeys = dialogView.findViewById(R.id.imgBlackKeys);
                final ImageButton imgWhiteKeys = dialogView.findViewById(R.id.imgWhiteKeys);
                final ImageButton imgRedKeys = dialogView.findViewById(R.id.imgRedKeys);
                final ImageButton imgRedKeys2 = dialogView.findViewById(R.id.imgRedKeys2);

                // Five buttons change the LCD colour and four change the key images; each listener
                // gets the same activity, editor and dialog.
                b.setOnClickListener(new ColorBlueClickListener(activity, editor, dialog));
                o.setOnClickListener(new ColorOrangeClickListener(activity, editor, dialog));
                imgBlackKeys.setOnClickListener(new BlackKeysThemeListener(activity, editor, dialog));
                imgWhiteKeys.setOnClickListener(new WhiteKeysThemeListener(activity, editor, dialog));
                imgRedKeys.setOnClickListener(new RedKeysThemeListener(activity, editor, dialog));
                imgRedKeys2.setOnClickListener(new RedKeys2ThemeListener(activity, editor, dialog));
                g.setOnClickListener(new GreenThemeListener(activity, editor, dialog));
                r.setOnClickListener(new RedThemeListener(activity, editor, dialog));
                c.setOnClickListener(new CyanThemeListener(activity, editor, dialog));
                return;

            case 2:
                if (activity.interstitialAd != null)
                    activity.interstitialAd.notifyActivity(activity);
                // Digits are ignored while entryStep is 0 or 5; step 5 is set once a result is
                // shown.
                if (activity.entryStep == 0 || activity.entryStep == 5)
                    return;

                // Digit 7
                activity.enteredText += "7";
                activity.lcdBackgroundPanel3.removeAllViews();
                // Panel 3 is cleared and redrawn with the whole entry, so two presses show "7" and
                // then "77".
                activity.addDigitViews(activity, activity.lcdBackgroundPanel3, activity.enteredText);
                return;

            default:
                if (activity.interstitialAd != null)
                    activity.interstitialAd.notifyActivity(activity);

                // Enter does nothing while the printer output is visible.
                if (activity.printerLayout.getVisibility() == View.VISIBLE)
                    return;

                if (activity.entryStep == 0 || activity.entryStep == 5)
                    return;

                // Each press stores the entered value and moves on to the next prompt
                activity.decimalPointEntered = 0;
                activity.entryStep += 1;
                if (activity.entryStep == 2) {
                    // Quiescent current
                    if (activity.enteredText.isEmpty()) {
                        activity.entryStep = 1;
                        return;
                    }

                    // enteredText must parse as a double; Double.valueOf throws
                    // NumberFormatException on text it cannot parse.
                    activity.quiescentCurrent = Double.valueOf(activity.enteredText);
                    activity.enteredText = "";
                    activity.decimalPointEntered = 0;

                    //Alarm Current
                    activity.lcdBackgroundPanel1.removeAllViews();
                    activity.lcdBackgroundPanel2.removeAllViews();
                    activity.lcdBackgroundPanel3.removeAllViews();

                    // Panels 1 and 2 show the next prompt's two lines, padded with trailing
                    // spaces, and panel 3 is left empty for the new entry.
                    activity.addDigitViews(activity, activity.lcdBackgroundPanel1, "Alarm Current                     ");
                    activity.addDigitViews(activity, activity.lcdBackgroundPanel2, "(Amps)                            ");
                }
                if (activity.entryStep == 3) {
                    // Alarm Current
                    if (activity.enteredText.isEmpty()) {
                        activity.entryStep = 2;
                        return;
                    }

                    // Same pattern as the first value: store it, reset the entry, then show the
                    // de-rating prompt.
                    activity.alarmCurrent = Double.valueOf(activity.enteredText);
                    activity.enteredText = "";
                    activity.decimalPointEntered = 0;

                    //Rating Factor
                    activity.lcdBackgroundPanel1.removeAllViews();
                    activity.lcdBackgroundPanel2.removeAllViews();
                    activity.lcdBackgroundPanel3.removeAllViews();

                    activity.addDigitViews(activity, activity.lcdBackgroundPanel1, "De-Rating Factor                  ");
                    activity.addDigitViews(activity, activity.lcdBackgroundPanel2, "Current (1.75)                    ");
                }

                if (activity.entryStep == 4) {
                    // Rating Factor
                    if (activity.enteredText.isEmpty()) {
                        activity.entryStep = 3;
                        return;
                    }

                    // With the third value stored, the result is computed and shown straight away.
                    activity.deratingFactor = Double.valueOf(activity.enteredText);
                    activity.enteredText = "";
                    activity.decimalPointEntered = 0;
                    activity.lcdBackgroundPanel1.removeAllViews();
                    activity.lcdBackgroundPanel2.removeAllViews();
                    activity.lcdBackgroundPanel3.removeAllViews();

                    if (activity.interstitialAd != null)
                        activity.interstitialAd.notifyActivity(activity);

                    // hours starts at 6 and AH at 30; AH only feeds the "min bells" wording of the
                    // printed and spoken output.
                    int hours = 6;
                    final double res;
                    int AH = 30;

                    // With the standards switch off, these cases apply. Property off and generator
                    // off gives 24 hours, and property off with generator on keeps 6. Property on
                    // with generator off gives 24 plus the spinner's hours, and property on with
                    // generator on gives 24.
                    if (!activity.standardsSwitch.isChecked()) {
                        if (!activity.propertyStateSwitch.isChecked()) {
                            if (!activity.generatorSwitch.isChecked()) {
                                hours = 24;
                            }
                        } else {
                            if (!activity.generatorSwitch.isChecked()) {
                                // The spinner's selected item must be integer text, or parseInt
                                // throws NumberFormatException.
                                hours = 24 + Integer.parseInt(activity.hoursSpinner.getSelectedItem().toString());
                            } else {
                                hours = 24;
                            }
                        }
                        // Example: 24 hours, quiescent 0.1, alarm 2 and de-rating 1.75 give (2.4 +
                        // 1.75) × 1.25 = 5.1875, shown as 5.19.
                        res = ((hours * activity.quiescentCurrent) + (activity.alarmCurrent * activity.deratingFactor * 0.50)) * 1.25;
                    } else {
                        hours = 72;
                        AH = 15;
                        // Standby is fixed at 72 hours and the alarm term uses 0.25 rather than
                        // 0.5. The same inputs give (7.2 + 0.875) × 1.25 = 10.09375, shown as
                        // 10.09.
                        res = ((72 * activity.quiescentCurrent) + (activity.alarmCurrent * activity.deratingFactor * 0.25)) * 1.25;
                    }

                    // "#.##" keeps at most two decimals and drops trailing zeros, so 5.0 prints as
                    // 5.
                    DecimalFormat FormatString = new DecimalFormat("#.##");
                    activity.addDigitViews(activity, activity.lcdBackgroundPanel1, "Requires " + FormatString.format(res) + " Ah                      ");
                    activity.addDigitViews(activity, activity.lcdBackgroundPanel2, "BS 5839                      ");
                    activity.addDigitViews(activity, activity.lcdBackgroundPanel3, "Calculations                 ");

                    // Only the result is formatted; the three inputs print with Java's default
                    // double text, such as 0.1 or 2.0.
                    activity.printerText.setText("Req Amps: " + FormatString.format(res) + " Ah\nQuiescent : " + activity.quiescentCurrent + " Ah\nAlarm : " + activity.alarmCurrent + " Ah\nDe-Rating : " + activity.deratingFactor + "\n" + hours + " Hours standby\nFinal " + AH + " min bells");
                    activity.speak("Amperage required to comply with B S 5 8 3 9... " + FormatString.format(res) + ".. AMPS... " + hours + " hours standby with final " + AH + " minute bells");
                    // Step 5 makes later digit and enter presses return early.
                    activity.entryStep = 5;
                }
        }
    }

    /**
     * Binds the listener to one activity and one action code.
     */
    public KeypadClickListener(final MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
}
