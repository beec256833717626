/*
 * ActivityComponent implements this; its one method injects a RouteFinderActivity.
 */
package app.di;

import com.norralin.speedometer.car.speedlimit.compass.activites.RouteFinderActivity;

public interface RouteFinderActivityInjector {
    void injectRouteFinderActivity(RouteFinderActivity routeFinderActivity);
}
