/*
 * Static setters that give a LanguageActivity its list adapter and its language registry, stored
 * in the languageAdapter and listProvider fields.
 */
package app.notify;

import com.norralin.speedometer.car.speedlimit.compass.activites.LanguageActivity;

import app.adapters.LanguageListAdapter;
import app.camera.LanguageRegistry;

public abstract class LanguageInjector {
    public static void setAdapter(LanguageActivity instance, LanguageListAdapter value) {
        instance.languageAdapter = value;
    }

    public static void setLanguages(LanguageActivity instance, LanguageRegistry value) {
        instance.listProvider = value;
    }
}
