package app.calc.ui;

import android.widget.CompoundButton;

import com.jalvovo.battery_wizard_lite.MainActivity;

import z1.ActivityObserver;

public final class AlwaysOccupiedCheckedListener implements CompoundButton.OnCheckedChangeListener {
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
            // Checked: the generator choice is shown and set to off, with "No" and "Always
            // Occupied" labels. The spinner and hours label are hidden and then shown again, so
            // they end up visible.
            mainActivity.generatorSwitch.setVisibility(0);
            mainActivity.noGeneratorText.setVisibility(0);
            mainActivity.hasGeneratorText.setVisibility(0);
            mainActivity.hoursSpinner.setVisibility(4);
            mainActivity.hoursVacantText.setVisibility(4);
            mainActivity.generatorSwitch.setChecked(false);
            mainActivity.noGeneratorText.setText("No");
            mainActivity.hasGeneratorText.setText("Always Occupied");
            mainActivity.hoursSpinner.setVisibility(0);
            mainActivity.hoursVacantText.setVisibility(0);
        } else {
            ActivityObserver interstitialAd = mainActivity.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.onInteraction(mainActivity);
            }
            // Unchecked: the labels go back to "N/A" and "Backup" and the generator is set to off.
            // The last calls leave the spinner and hours label invisible (4).
            mainActivity.hoursSpinner.setVisibility(0);
            mainActivity.noGeneratorText.setText("N/A");
            mainActivity.hasGeneratorText.setText("Backup");
            mainActivity.hoursSpinner.setVisibility(4);
            mainActivity.hoursVacantText.setVisibility(4);
            mainActivity.generatorSwitch.setChecked(false);
            mainActivity.hoursSpinner.setVisibility(4);
            mainActivity.hoursVacantText.setVisibility(4);
        }
    }
}
