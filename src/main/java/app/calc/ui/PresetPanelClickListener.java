/*
 * Handles five buttons of the main activity by the index fixed at construction. Index 0 and the
 * default branch select batteries through scrollToBattery(7) and scrollToBattery(1). Indexes 1 and
 * 2 append the digits 2 and 8 to enteredText while entry is open. Index 3 slides the printer panel
 * out of view, the counterpart of the open path in PanelToggleClickListener. Every path reports
 * the interaction first, except a press of index 3 while the panel is not visible.
 */
package app.calc.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.jalvovo.battery_wizard.R;
import com.jalvovo.battery_wizard_lite.MainActivity;

import z1.ActivityObserver;

public final class PresetPanelClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Any value other than 0 to 3, negative ones included, selects the default battery branch.
     */
    public final int index;

    public PresetPanelClickListener(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        StringBuilder sb;
        switch (this.index) {
            case 0:
                MainActivity mainActivity = this.activity;
                ActivityObserver interstitialAd2 = mainActivity.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.onInteraction(mainActivity);
                }
                // Each battery branch sets the printer panel GONE before scrolling, whatever state
                // the panel is in.
                mainActivity.printerLayout.setVisibility(View.GONE);
                mainActivity.scrollToBattery(7);
                mainActivity.largeBatteryImage.setImageResource(R.drawable.ps12260_lrg);
                mainActivity.batteryDetailsText.setText(mainActivity.label26_0Amp);
                mainActivity.speak("SLA 12 volts 26 amps");
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                ActivityObserver interstitialAd3 = mainActivity2.interstitialAd;
                if (interstitialAd3 != null) {
                    interstitialAd3.onInteraction(mainActivity2);
                }
                // Digits are appended only while entryStep is neither 0 nor 5, and panel 3 is
                // redrawn from the full string, so "1" becomes "12".
                if (mainActivity2.entryStep != 0 && mainActivity2.entryStep != 5) {
                    sb = new StringBuilder();
                    sb.append(mainActivity2.enteredText);
                    sb.append(String.valueOf(2));
                    mainActivity2.enteredText = sb.toString();
                    mainActivity2.lcdBackgroundPanel3.removeAllViews();
                    mainActivity2.addDigitViews(mainActivity2, mainActivity2.lcdBackgroundPanel3, mainActivity2.enteredText);
                    return;
                }
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                ActivityObserver interstitialAd4 = mainActivity3.interstitialAd;
                if (interstitialAd4 != null) {
                    interstitialAd4.onInteraction(mainActivity3);
                }
                if (!(mainActivity3.entryStep == 0 || mainActivity3.entryStep == 5)) {
                    sb = new StringBuilder();
                    sb.append(mainActivity3.enteredText);
                    // Panel 3 is cleared and redrawn from the whole string, so for example "2"
                    // becomes "28".
                    sb.append(String.valueOf(8));
                    mainActivity3.enteredText = sb.toString();
                    mainActivity3.lcdBackgroundPanel3.removeAllViews();
                    mainActivity3.addDigitViews(mainActivity3, mainActivity3.lcdBackgroundPanel3, mainActivity3.enteredText);
                    return;
                }
                return;
            case 3:
                MainActivity mainActivity4 = this.activity;
                // Acts only while the panel is visible. Otherwise nothing happens, and no
                // interaction is reported either.
                if (mainActivity4.printerLayout.getVisibility() == View.VISIBLE) {
                    ActivityObserver interstitialAd5 = mainActivity4.interstitialAd;
                    if (interstitialAd5 != null) {
                        interstitialAd5.onInteraction(mainActivity4);
                    }
                    // The printer and clear buttons disappear at once, before the slide starts.
                    mainActivity4.printerButton.setVisibility(View.GONE);
                    mainActivity4.clearButton.setVisibility(View.GONE);
                    // Slide the printer panel down out of view.
                    Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, mainActivity4.printerLayout.getHeight());
                    translateAnimation.setDuration(500);
                    // With FillAfter false, the panel does not keep the final, moved-down frame
                    // once the animation ends.
                    translateAnimation.setFillAfter(false);
                    mainActivity4.printerLayout.startAnimation(translateAnimation);
                    // Visibility is set GONE straight after the animation is started, in the same
                    // call, not when it finishes.
                    mainActivity4.printerLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                MainActivity mainActivity5 = this.activity;
                ActivityObserver interstitialAd6 = mainActivity5.interstitialAd;
                if (interstitialAd6 != null) {
                    interstitialAd6.onInteraction(mainActivity5);
                }
                mainActivity5.printerLayout.setVisibility(View.GONE);
                mainActivity5.scrollToBattery(1);
                mainActivity5.largeBatteryImage.setImageResource(R.drawable.ps1212_lrg);
                mainActivity5.batteryDetailsText.setText(mainActivity5.label1_2Amp);
                // Only this battery branch stops the current speech before speaking; the other
                // branches call speak directly.
                if (mainActivity5.textToSpeech != null) mainActivity5.textToSpeech.stop();
                mainActivity5.speak("SLA 12 volts 1.2 amps");
                return;
        }
    }
}
