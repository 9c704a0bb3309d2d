/*
 * Handles five buttons of the main activity, chosen by the index set at construction. Indexes 0
 * and 1 select batteries through scrollToBattery(2) and scrollToBattery(8), each setting the
 * image, details label and speech. Indexes 2 and 3 append the digits 3 and 9 to enteredText while
 * entry is open. Any other index only clears the printer text. Every path except the default one
 * reports the interaction to interstitialAd first.
 */
package app.calc.ui;

import android.view.View;

import com.jalvovo.battery_wizard.R;
import com.jalvovo.battery_wizard_lite.MainActivity;

import z1.ActivityObserver;

public final class PresetKeyClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Values outside 0 to 3 land in the default branch, which only empties the printer text.
     */
    public final int index;

    public PresetKeyClickListener(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // This builder variable is shared by the two digit branches, and each branch assigns it a
        // fresh builder.
        StringBuilder sb;
        switch (this.index) {
            case 0:
                MainActivity mainActivity = this.activity;
                ActivityObserver interstitialAd2 = mainActivity.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.onInteraction(mainActivity);
                }
                // The printer panel is removed whenever a battery is chosen.
                mainActivity.printerLayout.setVisibility(View.GONE);
                mainActivity.scrollToBattery(2);
                mainActivity.largeBatteryImage.setImageResource(R.drawable.ps1221_sml);
                mainActivity.batteryDetailsText.setText(mainActivity.label2_1Amp);
                mainActivity.speak("SLA 12 volts 2.1 amps");
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                ActivityObserver interstitialAd3 = mainActivity2.interstitialAd;
                if (interstitialAd3 != null) {
                    interstitialAd3.onInteraction(mainActivity2);
                }
                // These are the same selection steps as index 0, with a different battery
                // position, image, label and spoken text.
                mainActivity2.printerLayout.setVisibility(View.GONE);
                mainActivity2.scrollToBattery(8);
                mainActivity2.largeBatteryImage.setImageResource(R.drawable.ps12380_lrg);
                mainActivity2.batteryDetailsText.setText(mainActivity2.label38_0Amp);
                mainActivity2.speak("SLA 12 volts 38 amps");
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                ActivityObserver interstitialAd4 = mainActivity3.interstitialAd;
                if (interstitialAd4 != null) {
                    interstitialAd4.onInteraction(mainActivity3);
                }
                // Entry is blocked while entryStep is 0 or 5. Panel 3 is emptied before it is
                // redrawn, so old digit views do not pile up, and "12" becomes "123".
                if (!(mainActivity3.entryStep == 0 || mainActivity3.entryStep == 5)) {
                    sb = new StringBuilder();
                    sb.append(mainActivity3.enteredText);
                    sb.append(String.valueOf(3));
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
                    sb = new StringBuilder();
                    sb.append(mainActivity4.enteredText);
                    // For example "1." becomes "1.9"; only the decimal key checks for an existing
                    // point, and digits are appended after it freely.
                    sb.append(String.valueOf(9));
                    mainActivity4.enteredText = sb.toString();
                    mainActivity4.lcdBackgroundPanel3.removeAllViews();
                    mainActivity4.addDigitViews(mainActivity4, mainActivity4.lcdBackgroundPanel3, mainActivity4.enteredText);
                    return;
                }
                return;
            default:
                // This clears the printer text without reporting an interaction and without
                // checking entryStep.
                this.activity.printerText.setText("");
                return;
        }
    }
}
