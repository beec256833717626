/*
 * Puts the language registry into a SettingActivity's listProvider field by direct assignment.
 */
package app.notify;

import com.norralin.speedometer.car.speedlimit.compass.activites.SettingActivity;

import app.camera.LanguageRegistry;

public abstract class SettingInjector {
    public static void setLanguages(SettingActivity instance, LanguageRegistry value) {
        instance.listProvider = value;
    }
}
