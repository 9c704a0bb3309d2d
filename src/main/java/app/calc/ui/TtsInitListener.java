package app.calc.ui;

import android.speech.tts.TextToSpeech;

import com.jalvovo.battery_wizard_lite.MainActivity;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final MainActivity activity;

    public TtsInitListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onInit(int status) {
        // On TextToSpeech.ERROR the engine is left untouched. On success the device locale is
        // tried first, with US English as the fallback if that call throws.
        if (status != TextToSpeech.ERROR) {
            try {
                activity.textToSpeech.setLanguage(Locale.getDefault());
            } catch (Exception e) {
                activity.textToSpeech.setLanguage(Locale.US);
            }
        }
    }
}
