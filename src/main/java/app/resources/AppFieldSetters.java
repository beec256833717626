/*
 * Static helpers that write the given objects straight into two fields of an AppClass instance,
 * overwriting any earlier value; because AppClass sits in another package, those fields must be
 * public.
 */
package app.resources;

import com.norralin.speedometer.car.speedlimit.compass.AppClass;

import app.component.AppOpenManager;
import app.prefs.AppPreferences;

public abstract class AppFieldSetters {
    public static void injectAppOpenManager(AppClass instance, AppOpenManager view) {
        instance.appOpenManager = view;
    }

    public static void injectSharePreference(AppClass instance, AppPreferences factory) {
        instance.sharePreference = factory;
    }
}
