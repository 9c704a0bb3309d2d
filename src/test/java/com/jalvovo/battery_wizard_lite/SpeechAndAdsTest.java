/*
 * Checks how MainActivity's speech follows the activity lifecycle, and how user actions reach the
 * interstitial ad, before and after an ad is present.
 */
package com.jalvovo.battery_wizard_lite;

import static com.jalvovo.battery_wizard_lite.Screen.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import z1.a_2;

@RunWith(RobolectricTestRunner.class)
public class SpeechAndAdsTest {
    @Test
    public void speechSpellsOutSlaFlushesAndStopsOnPauseAndDestroy() {
        installSpeechEngine();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowTextToSpeech speech = speech(activity);

        activity.speak(activity.label7_0Amp);
        // SLA is spoken spaced out as S L A, the whole text is in upper case, and each call
        // flushes what was queued.
        assertEquals("S L A 12 VOLT, 7.0 AMP RECHARGEABLE BATTERY", speech.getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, speech.getQueueMode());
        // An empty string is not passed on, so the list still holds only the first utterance.
        activity.speak("");
        assertEquals(1, speech.getSpokenTextList().size());

        controller.pause();
        assertTrue(speech.isStopped());
        controller.resume();
        // Speaking again after resume clears the stopped flag, so the check after destroy shows
        // that destroy stopped speech again.
        activity.speak("SLA");
        assertFalse(speech.isStopped());
        controller.destroy();
        assertTrue(speech.isStopped());
        assertTrue(speech.isShutdown());
    }

    @Test
    public void eachInteractionReachesTheInterstitialAd() {
        MainActivity a = start();
        // No ad server: the load failed and the app goes on without an ad.
        assertNull(a.interstitialAd);
        press(a.batteryLayout1, a.startKey, a.digitKey7, a.equalsKey, a.cancelKey);

        final int[] shown = {0};
        // An object that counts onInteraction calls takes the place of a loaded ad.
        a.interstitialAd = new a_2() {
            @Override
            public void onInteraction(Activity activity) {
                shown[0]++;
            }
        };
        // Tile 6 and the 7 key report through notifyActivity, the others through onInteraction.
        press(a.batteryLayout6, a.batteryLayout1, a.startKey, a.digitKey7, a.digitKey2);
        a.standardsSwitch.setChecked(true);
        // Six: five presses and one switch change, each reaching onInteraction once by one path or
        // the other.
        assertEquals(6, shown[0]);
    }
}
