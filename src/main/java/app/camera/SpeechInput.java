/*
 * Wraps the platform speech recognizer. registerLauncher binds a result handler to the consumer of
 * the recognized text. startListening then checks that a recognizer activity exists and launches
 * it, asking for one free-form result. The first recognized string goes to the consumer, and
 * failures are logged and shown as a toast.
 */
package app.camera;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import app.ads2.AppSettings;
import com.norralin.speedometer.car.speedlimit.compass.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SpeechInput {
    /**
     * Null until registerLauncher runs; while it is null, startListening launches nothing.
     */
    public ActivityResultLauncher<Intent> speechLauncher;

    /**
     * Only RESULT_OK with data is handled, and cancels are ignored. String.valueOf turns a missing
     * result list into the text "null", while an empty list throws and ends in the error toast.
     */
    public static final void handleSpeechResult(Function1<? super String, ?> speakResult, FragmentActivity activity, ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
            try {
                Intent intent = activityResult.getData();
                ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                speakResult.invoke(String.valueOf(stringArrayListExtra != null ? stringArrayListExtra.get(0) : null));
            } catch (Exception e) {
                MiscUtils.INSTANCE.logMessage("initSpeechRecognizerBase: " + e.getMessage());
                AppSettings.INSTANCE.showToast(activity, activity.getString(R.string.speech_input_error));
            }
        }
    }

    // Uses "en" when no language is given
    public final void startListening(FragmentActivity activity) {
        startListening(activity, "en");
    }

    /**
     * Must be called before the activity starts, because result callers can only be registered
     * then.
     */
    public final void registerLauncher(FragmentActivity activity, Function1<? super String, ?> speakResult) {
        this.speechLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handleSpeechResult(speakResult, activity, result));
    }

    public final void startListening(FragmentActivity activity, String language) {
        try {
            // Querying first means a device without a recognizer gets a toast instead of a failed
            // launch.
            if (activity.getPackageManager().queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0).size() != 0) {
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE", language);
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "Recording...\nPlease Speak");
                intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
                ActivityResultLauncher<Intent> activityResultLauncher = this.speechLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(intent);
                }
            } else {
                AppSettings.INSTANCE.showToast(activity, activity.getString(R.string.speech_not_supported));
            }
        } catch (Exception e) {
            AppSettings.INSTANCE.showToast(activity, activity.getString(R.string.speech_input_error));
            MiscUtils.INSTANCE.logMessage("listenForSpeechInput: " + e.getMessage());
        }
    }
}
