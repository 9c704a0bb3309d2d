package app.calc.ui;

import android.speech.tts.TextToSpeech;

import com.jalvovo.battery_wizard_lite.MainActivity;

import java.util.Locale;
import java.util.Objects;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final MainActivity activity;

    public TtsInitListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onInit(int i) {
        MainActivity mainActivity = this.activity;
        int i2 = MainActivity.DEFAULT_INDEX;
        Objects.requireNonNull(mainActivity);
        // Status -1 is TextToSpeech.ERROR, and then the engine is left untouched. On success the
        // device locale is tried first, with US English as the fallback if that call throws.
        if (i != -1) {
            try {
                mainActivity.textToSpeech.setLanguage(Locale.getDefault());
            } catch (Exception e) {
                mainActivity.textToSpeech.setLanguage(Locale.US);
            }
        }
    }
}
