/*
 * Checks what MainActivity does at start. The ads SDK initialises, the speech engine is found or
 * else its store page is opened, and the saved colour, key and logo settings are applied. The
 * splash image gives way to the LCD logo after five seconds. The app is also started on two larger
 * screen widths to check that the keypad still works there.
 */
package com.jalvovo.battery_wizard_lite;

import static com.jalvovo.battery_wizard_lite.Screen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalvovo.battery_wizard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import x1.w1_2;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void startsWithAdsSpeechSavedStylesAndLogo() throws Exception {
        // pref_color 3 and pref_key_color 4 select the cyan LCD and the second red key style, as
        // the drawable checks below confirm. The logo setting is a file path to a bundled PNG.
        prefs().edit().putString("pref_color", "3").putString("pref_key_color", "4")
                .putString("pref_key_logo", imageFile("lcd_red")).commit();
        MainActivity activity = startSpeaking();

        assertTrue(w1_2.b().a());
        // No ad has loaded, so interstitialAd is null.
        assertNull(activity.interstitialAd);
        assertNotNull(activity.textToSpeech);
        // The engine is installed, so no store page was opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(R.drawable.lcd_cyan, drawableId(activity.lcdImage.getBackground()));
        assertEquals(R.drawable.lcd_mini_cyan, drawableId(activity.hoursSpinner.getBackground()));
        assertEquals(R.drawable.r_1, drawableId(activity.digitKey1.getBackground()));
        assertEquals(R.drawable.red_back, drawableId(activity.keypadLayout.getBackground()));
        // The blanks either side of the tiles: a third of the width, plus 8 on the left and 55 on the right.
        assertEquals(320 / 3 + 8, activity.findViewById(R.id.leftBlankLayout).getLayoutParams().width);
        // At the default 320-pixel width this gives 106 + 8 = 114 on the left and 106 + 55 = 161
        // on the right.
        assertEquals(320 / 3 + 55, activity.findViewById(R.id.rightBlankLayout).getLayoutParams().width);

        View splash = activity.findViewById(R.id.splash_image);
        // At 4900 ms the splash is still up and the logo hidden; 100 ms later, at 5000 ms, they
        // swap.
        idle(4900);
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals(View.INVISIBLE, activity.lcdLogo.getVisibility());
        idle(100);
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(View.VISIBLE, activity.lcdLogo.getVisibility());
        // A width of 320 shows that the lcd_red file on disk was loaded, not the 120-wide bundled
        // logo used when the path is empty.
        assertEquals(320, loaded(activity.lcdLogo).getIntrinsicWidth());
    }

    @Test
    public void withoutTheSpeechEngineOpensItsStorePage() {
        MainActivity activity = start();
        assertNull(activity.textToSpeech);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.google.android.tts", intent.getDataString());

        // No store app either: the app still starts, without speech.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(start().textToSpeech);
    }

    @Test
    public void startsOnEachWidthTier() {
        // Each qualifier string sets a screen 1000 dp high and 700 or 900 dp wide. The activity
        // must lay out and accept the start key on both.
        for (String size : new String[] {"w700dp-h1000dp", "w900dp-h1000dp"}) {
            RuntimeEnvironment.setQualifiers(size);
            MainActivity activity = start();
            press(activity.startKey);
            assertEquals("Quiescent Current", row(activity.lcdBackgroundPanel1));
        }
    }
}
