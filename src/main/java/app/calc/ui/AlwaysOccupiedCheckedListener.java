/*
 * Reshapes the main activity's generator and hours controls when a compound button's checked state
 * changes. Both branches first report the interaction to interstitialAd when one is set. Checking
 * shows the generator switch with the labels "No" and "Always Occupied" and turns the switch off.
 * It ends with the hours spinner and its label visible. Unchecking restores the "N/A" and "Backup"
 * labels, turns the generator switch off and ends with both hours views hidden.
 */
package app.calc.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.jalvovo.battery_wizard_lite.MainActivity;

import z1.ActivityObserver;

public final class AlwaysOccupiedCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Activity whose views both branches change; it is fixed at construction.
     */
    public final MainActivity activity;

    public AlwaysOccupiedCheckedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MainActivity mainActivity = this.activity;
        if (isChecked) {
            ActivityObserver interstitialAd = mainActivity.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.onInteraction(mainActivity);
            }
            mainActivity.generatorSwitch.setVisibility(View.VISIBLE);
            mainActivity.noGeneratorText.setVisibility(View.VISIBLE);
            mainActivity.hasGeneratorText.setVisibility(View.VISIBLE);
            mainActivity.hoursSpinner.setVisibility(View.INVISIBLE);
            mainActivity.hoursVacantText.setVisibility(View.INVISIBLE);
            // Turning the generator switch off notifies any listener registered on it, but only if
            // its state actually changes.
            mainActivity.generatorSwitch.setChecked(false);
            mainActivity.noGeneratorText.setText("No");
            mainActivity.hasGeneratorText.setText("Always Occupied");
            // These later calls override the INVISIBLE set a few lines above, so a checked box
            // leaves the hours spinner and its label showing.
            mainActivity.hoursSpinner.setVisibility(View.VISIBLE);
            mainActivity.hoursVacantText.setVisibility(View.VISIBLE);
        } else {
            ActivityObserver interstitialAd = mainActivity.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.onInteraction(mainActivity);
            }
            // Unchecked: the labels go back to "N/A" and "Backup" and the generator is set to off.
            // The last calls leave the spinner and hours label invisible.
            mainActivity.hoursSpinner.setVisibility(View.VISIBLE);
            mainActivity.noGeneratorText.setText("N/A");
            mainActivity.hasGeneratorText.setText("Backup");
            mainActivity.hoursSpinner.setVisibility(View.INVISIBLE);
            mainActivity.hoursVacantText.setVisibility(View.INVISIBLE);
            mainActivity.generatorSwitch.setChecked(false);
            mainActivity.hoursSpinner.setVisibility(View.INVISIBLE);
            mainActivity.hoursVacantText.setVisibility(View.INVISIBLE);
        }
    }
}
