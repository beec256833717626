/*
 * Declares the call through which a component injects a TrafficLocatorActivity.
 */
package app.di;

import com.norralin.speedometer.car.speedlimit.compass.activites.TrafficLocatorActivity;

public interface TrafficLocatorActivityInjector {
    void injectTrafficLocatorActivity(TrafficLocatorActivity trafficLocatorActivity);
}
