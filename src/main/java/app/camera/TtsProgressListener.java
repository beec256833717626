/*
 * Logs the start, completion and errors of text-to-speech utterances under the TTS tag and does
 * nothing else.
 */
package app.camera;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

public final class TtsProgressListener extends UtteranceProgressListener {
    @Override
    public void onDone(String utteranceId) {
        Log.d("TTS", "onDone: Speech completed");
    }

    @Override
    public void onError(String utteranceId) {
        Log.d("TTS", "onError: Speech error " + utteranceId);
    }

    @Override
    public void onStart(String utteranceId) {
        Log.d("TTS", "onStart: Speech started");
    }

    /**
     * This overload also receives an error code, but the code is not logged.
     */
    @Override
    public void onError(String utteranceId, int errorCode) {
        Log.d("TTS", "onError: Speech error " + utteranceId);
    }
}
