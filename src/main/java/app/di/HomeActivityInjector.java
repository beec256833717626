/*
 * ActivityComponent implements this; its one method injects a HomeActivity.
 */
package app.di;

import com.norralin.speedometer.car.speedlimit.compass.activites.HomeActivity;

public interface HomeActivityInjector {
    void injectHomeActivity(HomeActivity homeActivity);
}
