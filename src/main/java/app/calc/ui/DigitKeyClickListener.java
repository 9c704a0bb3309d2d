/*
 * Handles three buttons of the main activity, selected by the index given at construction. Index 0
 * selects a battery: it hides the printer panel, calls scrollToBattery(5), shows the large image
 * and details label, and speaks the description. Index 1 appends the digit 1 to enteredText and
 * any other index appends 6, each redrawing LCD panel 3. Every path first reports the interaction
 * to interstitialAd when one is set.
 */
package app.calc.ui;

import android.view.View;

import com.jalvovo.battery_wizard.R;
import com.jalvovo.battery_wizard_lite.MainActivity;

import z1.ActivityObserver;

public final class DigitKeyClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * This picks the switch branch in onClick; every value other than 0 and 1, negative ones
     * included, falls to the default branch, which enters 6.
     */
    public final int index;

    public DigitKeyClickListener(MainActivity mainActivity, int i) {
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
                // The printer panel is removed before the chosen battery is
                // shown.
                mainActivity.printerLayout.setVisibility(View.GONE);
                mainActivity.scrollToBattery(5);
                mainActivity.largeBatteryImage.setImageResource(R.drawable.ps12120_lrg);
                mainActivity.batteryDetailsText.setText(mainActivity.label12_0Amp);
                mainActivity.speak("SLA 12 volts 12 amps");
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                ActivityObserver interstitialAd3 = mainActivity2.interstitialAd;
                if (interstitialAd3 != null) {
                    interstitialAd3.onInteraction(mainActivity2);
                }
                // Digits are accepted only while entryStep is neither 0 nor 5. The digit is
                // appended and panel 3 is rebuilt from the whole string, so "1" becomes "11".
                if (!(mainActivity2.entryStep == 0 || mainActivity2.entryStep == 5)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(mainActivity2.enteredText);
                    // String.valueOf(1) adds the single character "1"; nothing here limits the
                    // length, so repeated presses keep growing the string.
                    sb.append(String.valueOf(1));
                    mainActivity2.enteredText = sb.toString();
                    mainActivity2.lcdBackgroundPanel3.removeAllViews();
                    mainActivity2.addDigitViews(mainActivity2, mainActivity2.lcdBackgroundPanel3, mainActivity2.enteredText);
                    return;
                }
                return;
            default:
                MainActivity mainActivity3 = this.activity;
                ActivityObserver interstitialAd4 = mainActivity3.interstitialAd;
                if (interstitialAd4 != null) {
                    interstitialAd4.onInteraction(mainActivity3);
                }
                // Same rule as above: with entryStep 0 or 5 the key is ignored, apart from the
                // reported interaction.
                if (!(mainActivity3.entryStep == 0 || mainActivity3.entryStep == 5)) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(mainActivity3.enteredText);
                    // The digit is added as the text "6", so for example "12" becomes "126".
                    sb2.append(String.valueOf(6));
                    mainActivity3.enteredText = sb2.toString();
                    mainActivity3.lcdBackgroundPanel3.removeAllViews();
                    mainActivity3.addDigitViews(mainActivity3, mainActivity3.lcdBackgroundPanel3, mainActivity3.enteredText);
                    return;
                }
                return;
        }
    }
}
