/*
 * Shared helpers for the activity tests, which import them statically. start builds MainActivity
 * through Robolectric's full lifecycle up to resumed. startSpeaking first registers a package that
 * answers the text-to-speech check intent, so the app creates its TextToSpeech instead of opening
 * the engine's store page. The other helpers press views, read LCD rows and drawables, move the
 * main looper's clock, and type whole calculations key by key.
 */
package com.jalvovo.battery_wizard_lite;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** Starts the app as Android does and reads its screen. */
final class Screen {
    static final String ENGINE = "com.google.android.tts";

    static MainActivity start() {
        // setup() runs create, start, post-create, resume and the visible step, so the returned
        // activity is fully on screen.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static MainActivity startSpeaking() {
        installSpeechEngine();
        return start();
    }

    static void installSpeechEngine() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = ENGINE;
        info.activityInfo.name = ENGINE + ".Check";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = ENGINE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA), info);
    }

    static void press(View... views) {
        for (View view : views) view.performClick();
    }

    /** The characters of one LCD row, one view each. */
    static String row(LinearLayout panel) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < panel.getChildCount(); i++) text.append(((TextView) panel.getChildAt(i)).getText());
        // trim drops blank cells at either end, so only the characters typed or printed are
        // compared.
        return text.toString().trim();
    }

    static int drawableId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    static ShadowTextToSpeech speech(MainActivity activity) {
        return shadowOf(activity.textToSpeech);
    }

    static void idle(long millis) {
        // Advances the paused main looper's clock by the given time and runs whatever falls due in
        // it.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Waits for the image loader's result to land in the view. */
    static Drawable loaded(ImageView view) throws InterruptedException {
        // Polls up to 100 times. Each pass sleeps 20 ms of real time for the loader's background
        // thread, then runs the main looper 100 ms forward. It gives up after about two seconds
        // and may then return null.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle(100);
        }
        return view.getDrawable();
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** A file:// path to one of the app's own images. */
    static String imageFile(String name) {
        // The path is relative to the working directory, so the tests must run from the module
        // root.
        return "file://" + new File("src/main/res/drawable/" + name + ".png").getAbsolutePath();
    }

    /** Enters each value and presses enter after it, from the start key on. */
    static void enter(MainActivity activity, String... values) {
        // Presses start first, so each value goes to the next prompt in order.
        press(activity.startKey);
        for (String value : values) {
            for (char c : value.toCharArray()) press(key(activity, c));
            press(activity.equalsKey);
        }
    }

    static View key(MainActivity a, char c) {
        View[] digits = {a.digitKey0, a.digitKey1, a.digitKey2, a.digitKey3, a.digitKey4,
                a.digitKey5, a.digitKey6, a.digitKey7, a.digitKey8, a.digitKey9};
        // c - '0' maps '0' to '9' onto 0 to 9; any other character throws
        // ArrayIndexOutOfBoundsException.
        return c == '.' ? a.decimalKey : digits[c - '0'];
    }

    private Screen() {
    }
}
