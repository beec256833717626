package app.camera;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class AnalyticsLogger {
    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();
    /**
     * Created on first use.
     */
    public static final Lazy analytics = LazyKt.lazy(() -> createAnalytics());

    public static final FirebaseAnalytics createAnalytics() {
        return FirebaseAnalytics.getInstance(com.google.firebase.FirebaseApp.getInstance().getApplicationContext());
    }

    public final FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) analytics.getValue();
    }

    public final void logMessage(Context context, String message) {
        try {
            // The trimmed message itself is the event name, sent with no parameters. Any exception
            // is swallowed so logging never disturbs the caller.
            getAnalytics().logEvent(StringsKt.trim((CharSequence) message).toString(), new Bundle());
        } catch (Exception ignored) {
        }
    }
}
