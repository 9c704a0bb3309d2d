/*
 * Dispatches five kinds of button press on the main activity by the index fixed at construction.
 * Index 0 selects a battery: it hides the printer panel, calls scrollToBattery(3), and sets the
 * image, details label and speech. Index 1 resets the whole entry state and display. Indexes 2 and
 * 3 append the digits 4 and 0 to enteredText, and any other index slides the printer panel into
 * view. Each path starts by reporting the interaction to interstitialAd when one is set.
 */
package app.calc.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.jalvovo.battery_wizard.R;
import com.jalvovo.battery_wizard_lite.MainActivity;

import z1.ActivityObserver;

public final class PanelToggleClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Any value outside 0 to 3 reaches the default branch, which opens the printer panel.
     */
    public final int index;

    public PanelToggleClickListener(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MainActivity mainActivity = this.activity;
                ActivityObserver interstitialAd2 = mainActivity.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.onInteraction(mainActivity);
                }
                // The panel is set GONE rather than INVISIBLE, so it gives up its layout space
                // while the battery is shown.
                mainActivity.printerLayout.setVisibility(View.GONE);
                mainActivity.scrollToBattery(3);
                mainActivity.largeBatteryImage.setImageResource(R.drawable.ps1230_lrg);
                mainActivity.batteryDetailsText.setText(mainActivity.label3_4Amp);
                mainActivity.speak("SLA 12 volts 3.2 amps");
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                ActivityObserver interstitialAd3 = mainActivity2.interstitialAd;
                if (interstitialAd3 != null) {
                    interstitialAd3.onInteraction(mainActivity2);
                }
                // The reset undoes the quiescent-entry start: it re-enables the switches and start
                // key disabled there. entryStep 0 blocks the digit keys again, and decimalPointEntered
                // 0 allows a new decimal point.
                mainActivity2.printerText.setText("");
                // This stops any speech in progress and is skipped when textToSpeech has not been
                // created.
                if (mainActivity2.textToSpeech != null) mainActivity2.textToSpeech.stop();
                mainActivity2.propertyStateSwitch.setEnabled(true);
                mainActivity2.standardsSwitch.setEnabled(true);
                mainActivity2.generatorSwitch.setEnabled(true);
                // All eight battery layout backgrounds are set to null, which drops any drawable
                // set on them elsewhere.
                mainActivity2.batteryLayout1.setBackground(null);
                mainActivity2.batteryLayout2.setBackground(null);
                mainActivity2.batteryLayout3.setBackground(null);
                mainActivity2.batteryLayout4.setBackground(null);
                mainActivity2.batteryLayout5.setBackground(null);
                mainActivity2.batteryLayout6.setBackground(null);
                mainActivity2.batteryLayout7.setBackground(null);
                mainActivity2.batteryLayout8.setBackground(null);
                mainActivity2.entryStep = 0;
                // Emptying all three LCD panels and showing the logo again returns the display to
                // the look it has before entry starts.
                mainActivity2.lcdBackgroundPanel1.removeAllViews();
                mainActivity2.lcdBackgroundPanel2.removeAllViews();
                mainActivity2.lcdBackgroundPanel3.removeAllViews();
                mainActivity2.decimalPointEntered = 0;
                mainActivity2.startKey.setEnabled(true);
                // enteredText is emptied so the next entry starts from a blank string instead of
                // appending to the old one.
                mainActivity2.enteredText = "";
                mainActivity2.lcdLogo.setVisibility(View.VISIBLE);
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                ActivityObserver interstitialAd4 = mainActivity3.interstitialAd;
                if (interstitialAd4 != null) {
                    interstitialAd4.onInteraction(mainActivity3);
                }
                // Digits are appended only while entryStep is neither 0 nor 5; for example "1"
                // becomes "14".
                if (!(mainActivity3.entryStep == 0 || mainActivity3.entryStep == 5)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(mainActivity3.enteredText);
                    sb.append(String.valueOf(4));
                    mainActivity3.enteredText = sb.toString();
                    mainActivity3.lcdBackgroundPanel3.removeAllViews();
                    mainActivity3.addDigitViews(mainActivity3, mainActivity3.lcdBackgroundPanel3, mainActivity3.enteredText);
                    return;
                }
                return;
            case 3:
                MainActivity mainActivity4 = this.activity;
                ActivityObserver interstitialAd5 = mainActivity4.interstitialAd;
                if (interstitialAd5 != null) {
                    interstitialAd5.onInteraction(mainActivity4);
                }
                if (mainActivity4.entryStep != 0 && mainActivity4.entryStep != 5) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(mainActivity4.enteredText);
                    // Zero is appended like any other digit, so a leading zero is kept: "" becomes
                    // "0".
                    sb2.append(String.valueOf(0));
                    mainActivity4.enteredText = sb2.toString();
                    mainActivity4.lcdBackgroundPanel3.removeAllViews();
                    mainActivity4.addDigitViews(mainActivity4, mainActivity4.lcdBackgroundPanel3, mainActivity4.enteredText);
                    return;
                }
                return;
            default:
                MainActivity mainActivity5 = this.activity;
                ActivityObserver interstitialAd6 = mainActivity5.interstitialAd;
                if (interstitialAd6 != null) {
                    interstitialAd6.onInteraction(mainActivity5);
                }
                // Acts only while the panel is not visible. Pressing again while it
                // is shown only reports the interaction.
                if (mainActivity5.printerLayout.getVisibility() != View.VISIBLE) {
                    // The printer and clear buttons appear together with the panel; the close path
                    // in PresetPanelClickListener hides them again.
                    mainActivity5.printerButton.setVisibility(View.VISIBLE);
                    mainActivity5.clearButton.setVisibility(View.VISIBLE);
                    mainActivity5.printerLayout.setVisibility(View.VISIBLE);
                    // Slide the printer panel up into view.
                    Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, mainActivity5.printerLayout.getHeight(), 0.0f);
                    translateAnimation.setDuration(500);
                    // setFillAfter(true) keeps the final frame, with the panel at offset 0, after
                    // the animation ends.
                    translateAnimation.setFillAfter(true);
                    mainActivity5.printerLayout.startAnimation(translateAnimation);
                    return;
                }
                return;
        }
    }
}
