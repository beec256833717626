/*
 * Owns one TextToSpeech engine created in the constructor. speak plays text only while the engine
 * is idle, onInit sets US English once the engine is ready, and shutdown stops and releases it.
 */
package app.camera;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

public final class TtsSpeaker implements TextToSpeech.OnInitListener {
    public TextToSpeech tts;
    public final Context context;

    public TtsSpeaker(Context context) {
        this.context = context;
        initTts();
    }

    public final void initTts() {
        // Passing this as the init listener means onInit runs later, so the language is not yet
        // set when the constructor returns.
        TextToSpeech textToSpeech = new TextToSpeech(this.context, this);
        this.tts = textToSpeech;
        textToSpeech.setOnUtteranceProgressListener(new TtsProgressListener());
    }

    public final void shutdown() {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }

    public final void speak(String text) {
        TextToSpeech textToSpeech = this.tts;
        // A call made while speech is in progress is dropped, not queued, and every utterance
        // reuses one fixed id.
        if (textToSpeech == null || !textToSpeech.isSpeaking()) {
            try {
                if (textToSpeech != null) {
                    // QUEUE_FLUSH discards anything queued ahead of this text.
                    textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "utteranceId");
                }
            } catch (Exception e) {
                Log.d("TTS", "speakText: " + e.getMessage());
            }
        }
    }

    @Override
    public void onInit(int status) {
        // A missing or unsupported language is only logged.
        if (status != TextToSpeech.SUCCESS) {
            Log.d("TTS", "onInit: TextToSpeech initialization failed");
            return;
        }
        TextToSpeech textToSpeech = this.tts;
        // Null only when tts is null; otherwise it holds the setLanguage status checked below.
        Integer languageResult = textToSpeech != null ? Integer.valueOf(textToSpeech.setLanguage(Locale.US)) : null;
        if ((languageResult != null && languageResult.intValue() == TextToSpeech.LANG_MISSING_DATA)
                || (languageResult != null && languageResult.intValue() == TextToSpeech.LANG_NOT_SUPPORTED)) {
            Log.d("TTS", "onInit: Language not supported");
        }
    }
}
