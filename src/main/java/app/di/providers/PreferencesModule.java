/*
 * Provides a new AppPreferences over the given context on each call.
 */
package app.di.providers;

import android.content.Context;

import app.prefs.AppPreferences;

public final class PreferencesModule {
    public static AppPreferences provide(Context context) {
        return new AppPreferences(context);
    }
}
