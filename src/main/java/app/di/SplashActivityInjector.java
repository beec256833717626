/*
 * ActivityComponent implements this; its one method injects a SplashActivity.
 */
package app.di;

import com.norralin.speedometer.car.speedlimit.compass.activites.SplashActivity;

public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
