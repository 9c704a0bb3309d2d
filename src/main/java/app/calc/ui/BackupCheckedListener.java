package app.calc.ui;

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
        ActivityObserver interstitialAd = mainActivity.interstitialAd;
        if (isChecked) {
            if (interstitialAd != null) {
                interstitialAd.onInteraction(mainActivity);
            }
            // Checking hides the generator, property and hours controls with INVISIBLE (4), which
            // keeps their layout space.
            mainActivity.generatorSwitch.setVisibility(4);
            mainActivity.propertyStateSwitch.setVisibility(4);
            mainActivity.hasGeneratorText.setVisibility(4);
            mainActivity.noGeneratorText.setVisibility(4);
            mainActivity.lifeText.setVisibility(4);
            mainActivity.propertyText.setVisibility(4);
            mainActivity.hoursSpinner.setVisibility(4);
            mainActivity.hoursVacantText.setVisibility(4);
            return;
        }
        if (interstitialAd != null) {
            interstitialAd.onInteraction(mainActivity);
        }
        // Unchecking shows the generator and property controls again with "Backup" and "N/A"
        // labels. The spinner and hours label stay hidden.
        mainActivity.generatorSwitch.setVisibility(0);
        mainActivity.propertyStateSwitch.setVisibility(0);
        mainActivity.hasGeneratorText.setVisibility(0);
        mainActivity.noGeneratorText.setVisibility(0);
        mainActivity.hasGeneratorText.setText("Backup");
        mainActivity.noGeneratorText.setText("N/A");
        mainActivity.lifeText.setVisibility(0);
        mainActivity.propertyText.setVisibility(0);
        // If the property switch was on, turning it off here also fires that switch's change
        // listener.
        mainActivity.propertyStateSwitch.setChecked(false);
    }
}
