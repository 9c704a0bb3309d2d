/*
 * Handles four buttons of the main activity, chosen by the index fixed at construction. Index 0
 * selects a battery through scrollToBattery(4). Index 1 starts quiescent-current entry: it locks
 * the switches and the start key, sets entryStep to 1 and draws the prompt on LCD panels 1 and 2.
 * Index 2 appends the digit 5, and any other index appends a single decimal point. This start key,
 * the digit keys in the other listeners and the reset in PanelToggleClickListener all share
 * entryStep, decimalPointEntered and enteredText.
 */
package app.calc.ui;

import android.view.View;

import com.jalvovo.battery_wizard.R;
import com.jalvovo.battery_wizard_lite.MainActivity;

import z1.ActivityObserver;

public final class QuiescentKeyClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Values outside 0 to 2 select the decimal point branch.
     */
    public final int index;

    public QuiescentKeyClickListener(MainActivity mainActivity, int i) {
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
                mainActivity.printerLayout.setVisibility(View.GONE);
                mainActivity.scrollToBattery(4);
                mainActivity.largeBatteryImage.setImageResource(R.drawable.ps1270_lrg);
                mainActivity.batteryDetailsText.setText(mainActivity.label7_0Amp);
                mainActivity.speak("SLA 12 volts 7 amps");
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                ActivityObserver interstitialAd3 = mainActivity2.interstitialAd;
                if (interstitialAd3 != null) {
                    interstitialAd3.onInteraction(mainActivity2);
                }
                // Entry starts only from the idle state: the printer panel is not visible and
                // entryStep is 0. A second press after that does nothing.
                if (mainActivity2.printerLayout.getVisibility() == View.VISIBLE || mainActivity2.entryStep != 0) {
                    return;
                }
                mainActivity2.printerText.setText("");
                // The switches and the start key stay disabled until the reset key turns them back
                // on. Setting entryStep to 1 unblocks the digit keys.
                mainActivity2.propertyStateSwitch.setEnabled(false);
                mainActivity2.standardsSwitch.setEnabled(false);
                mainActivity2.generatorSwitch.setEnabled(false);
                mainActivity2.entryStep = 1;
                // The logo stays hidden while the prompt fills panels 1 and 2; the reset key shows
                // it again.
                mainActivity2.lcdLogo.setVisibility(View.INVISIBLE);
                // Both prompt strings carry trailing spaces and are passed to addDigitViews
                // unchanged.
                mainActivity2.addDigitViews(mainActivity2, mainActivity2.lcdBackgroundPanel1, "Quiescent Current                 ");
                mainActivity2.addDigitViews(mainActivity2, mainActivity2.lcdBackgroundPanel2, "(Amps)                            ");
                // Disabling the start key stops further presses; the entryStep check above would
                // ignore them anyway.
                mainActivity2.startKey.setEnabled(false);
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                ActivityObserver interstitialAd4 = mainActivity3.interstitialAd;
                if (interstitialAd4 != null) {
                    interstitialAd4.onInteraction(mainActivity3);
                }
                // Digits are only appended while entryStep is neither 0 nor 5; for example "0.2"
                // becomes "0.25".
                if (mainActivity3.entryStep != 0 && mainActivity3.entryStep != 5) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(mainActivity3.enteredText);
                    sb2.append(String.valueOf(5));
                    mainActivity3.enteredText = sb2.toString();
                    mainActivity3.lcdBackgroundPanel3.removeAllViews();
                    mainActivity3.addDigitViews(mainActivity3, mainActivity3.lcdBackgroundPanel3, mainActivity3.enteredText);
                    return;
                }
                return;
            default:
                MainActivity mainActivity4 = this.activity;
                ActivityObserver interstitialAd5 = mainActivity4.interstitialAd;
                if (interstitialAd5 != null) {
                    interstitialAd5.onInteraction(mainActivity4);
                }
                // Only one decimal point may be entered.
                if (mainActivity4.entryStep != 0 && mainActivity4.entryStep != 5 && mainActivity4.decimalPointEntered == 0) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(mainActivity4.enteredText);
                    sb3.append(".");
                    mainActivity4.enteredText = sb3.toString();
                    mainActivity4.lcdBackgroundPanel3.removeAllViews();
                    mainActivity4.addDigitViews(mainActivity4, mainActivity4.lcdBackgroundPanel3, mainActivity4.enteredText);
                    // decimalPointEntered 1 blocks further points until a reset sets it back to 0.
                    mainActivity4.decimalPointEntered = 1;
                    return;
                }
                return;
        }
    }
}
