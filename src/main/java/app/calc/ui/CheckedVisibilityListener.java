/*
 * Shows or hides the main activity's hours spinner and hours label from a compound button's state,
 * and reports each change to interstitialAd when it is set. Checking hides both views. Unchecking
 * shows them only while the property switch is checked.
 */
package app.calc.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.jalvovo.battery_wizard_lite.MainActivity;

import z1.ActivityObserver;

public final class CheckedVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public CheckedVisibilityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int visibility;
        MainActivity mainActivity = this.activity;
        ActivityObserver interstitialAd = mainActivity.interstitialAd;
        // Whichever visibility is picked is also applied to
        // hoursVacantText.
        if (isChecked) {
            if (interstitialAd != null) {
                interstitialAd.onInteraction(mainActivity);
            }
            mainActivity.hoursSpinner.setVisibility(View.INVISIBLE);
            visibility = View.INVISIBLE;
        } else {
            if (interstitialAd != null) {
                interstitialAd.onInteraction(mainActivity);
            }
            // With the property switch off, the method returns before reaching hoursVacantText, so
            // both hours views keep whatever visibility they already had.
            if (!mainActivity.propertyStateSwitch.isChecked()) {
                return;
            }
            mainActivity.hoursSpinner.setVisibility(View.VISIBLE);
            visibility = View.VISIBLE;
        }
        mainActivity.hoursVacantText.setVisibility(visibility);
    }
}
