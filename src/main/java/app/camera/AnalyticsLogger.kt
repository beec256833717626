/*
 * Logs a parameterless analytics event named by the trimmed screen name, swallowing any exception
 * thrown while logging.
 */
package app.camera

import android.content.Context
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsLogger {
    val analytics: FirebaseAnalytics by lazy {
        // Fetched on first use from the default FirebaseApp.
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
    }

    fun logMessage(contextProvider: Context, screenName: String) {
        try {
            analytics.logEvent(screenName.trim(), Bundle())
        } catch (ignored: Exception) {
        }
    }
}
