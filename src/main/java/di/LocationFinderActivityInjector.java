/*
 * Declares the member injection that a component performs on LocationFinderActivity.
 */
package di;

import com.norralin.speedometer.car.speedlimit.compass.activites.locationFinder.LocationFinderActivity;

public interface LocationFinderActivityInjector {
    void injectLocationFinderActivity(LocationFinderActivity locationFinderActivity);
}
