/*
 * Shows or hides the main activity's generator, property and hours controls from a compound
 * button's state. Checking hides all eight controls and returns early. Unchecking shows the
 * generator and property controls again, resets the generator labels to "Backup" and "N/A", and
 * turns the property switch off. Both paths first report the interaction to interstitialAd when it
 * is set.
 */
package app.calc.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.jalvovo.battery_wizard_lite.MainActivity;

import z1.ActivityObserver;

public final class BackupCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public BackupCheckedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MainActivity mainActivity = this.activity;
        // This is read once before the branch, and both paths use it with the same null check.
        ActivityObserver interstitialAd = mainActivity.interstitialAd;
        if (isChecked) {
            if (interstitialAd != null) {
                interstitialAd.onInteraction(mainActivity);
            }
            // Checking hides the generator, property and hours controls with INVISIBLE, which
            // keeps their layout space.
            mainActivity.generatorSwitch.setVisibility(View.INVISIBLE);
            mainActivity.propertyStateSwitch.setVisibility(View.INVISIBLE);
            mainActivity.hasGeneratorText.setVisibility(View.INVISIBLE);
            mainActivity.noGeneratorText.setVisibility(View.INVISIBLE);
            mainActivity.lifeText.setVisibility(View.INVISIBLE);
            mainActivity.propertyText.setVisibility(View.INVISIBLE);
            mainActivity.hoursSpinner.setVisibility(View.INVISIBLE);
            mainActivity.hoursVacantText.setVisibility(View.INVISIBLE);
            return;
        }
        if (interstitialAd != null) {
            interstitialAd.onInteraction(mainActivity);
        }
        // Unchecking never touches the hours spinner or its label, so they stay hidden until other
        // code shows them.
        mainActivity.generatorSwitch.setVisibility(View.VISIBLE);
        mainActivity.propertyStateSwitch.setVisibility(View.VISIBLE);
        mainActivity.hasGeneratorText.setVisibility(View.VISIBLE);
        mainActivity.noGeneratorText.setVisibility(View.VISIBLE);
        mainActivity.hasGeneratorText.setText("Backup");
        mainActivity.noGeneratorText.setText("N/A");
        mainActivity.lifeText.setVisibility(View.VISIBLE);
        mainActivity.propertyText.setVisibility(View.VISIBLE);
        // After an uncheck the property switch always ends unchecked; any listener on it fires
        // only if this changes its state.
        mainActivity.propertyStateSwitch.setChecked(false);
    }
}
