/*
 * Presses each of the eight battery tiles in order on an activity that has the speech engine
 * installed, and checks everything one press changes. The large image and the details text switch
 * to that battery, the spoken text names its amperage, the printer panel is hidden, and the scroll
 * view moves so the tile is fully in view. The tile, image, label and amps arrays line up by
 * index.
 */
package com.jalvovo.battery_wizard_lite;

import static com.jalvovo.battery_wizard_lite.Screen.*;
import static org.junit.Assert.*;

import android.view.View;

import com.jalvovo.battery_wizard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryTilesTest {
    @Test
    public void eachTileShowsScrollsToAndSpeaksItsBattery() {
        MainActivity a = startSpeaking();
        View[] tiles = {a.batteryLayout1, a.batteryLayout2, a.batteryLayout3, a.batteryLayout4,
                a.batteryLayout5, a.batteryLayout6, a.batteryLayout7, a.batteryLayout8};
        int[] images = {R.drawable.ps1212_lrg, R.drawable.ps1221_sml, R.drawable.ps1230_lrg, R.drawable.ps1270_lrg,
                R.drawable.ps12120_lrg, R.drawable.ps12170_lrg, R.drawable.ps12260_lrg, R.drawable.ps12380_lrg};
        String[] labels = {a.label1_2Amp, a.label2_1Amp, a.label3_4Amp, a.label7_0Amp,
                a.label12_0Amp, a.label17_0Amp, a.label26_0Amp, a.label38_0Amp};
        String[] amps = {"1.2", "2.1", "3.2", "7", "12", "17", "26", "38"};
        // Starts below any real scroll position, so the first tile passes the increasing check at
        // x = 0.
        int scrolled = -1;
        for (int i = 0; i < 8; i++) {
            // The printer panel is shown again before each press, so the GONE check below proves
            // that this press hid it.
            a.printerLayout.setVisibility(View.VISIBLE);
            press(tiles[i]);
            // Within 250 ms of the last scroll the view jumps to the tile instead of animating.
            idle(150);
            assertEquals(images[i], drawableId(a.largeBatteryImage.getDrawable()));
            assertEquals(labels[i], a.batteryDetailsText.getText().toString());
            assertEquals("S L A 12 VOLTS " + amps[i] + " AMPS", speech(a).getLastSpokenText());
            assertEquals(View.GONE, a.printerLayout.getVisibility());
            // The tile is in view, and each tile lies further on than the one before.
            int x = a.batteryScroll.getScrollX();
            assertTrue(tiles[i].getLeft() >= x && tiles[i].getRight() <= x + a.batteryScroll.getWidth());
            // Strictly greater, so every press must scroll further right than the press before.
            assertTrue(x > scrolled);
            scrolled = x;
        }
    }
}
