package app.locale

import android.content.Context
import android.content.res.Configuration
import app.prefs.AppPreferences
import java.util.Locale

/**
 * Gives a context the language the user chose (AppPreferences' language code), so its resources
 * and layout direction follow that choice rather than the device's.
 */
object LocaleWrapper {
    fun wrap(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(AppPreferences(context).languageCode))
        return context.createConfigurationContext(configuration)
    }
}
