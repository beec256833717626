/*
 * ActivityComponent implements this; its one method injects a LanguageActivity.
 */
package app.di;

import com.norralin.speedometer.car.speedlimit.compass.activites.LanguageActivity;

public interface LanguageActivityInjector {
    void injectLanguageActivity(LanguageActivity languageActivity);
}
