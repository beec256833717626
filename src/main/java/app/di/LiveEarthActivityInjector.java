/*
 * ActivityComponent implements this; its one method injects a LiveEarthActivity.
 */
package app.di;

import com.norralin.speedometer.car.speedlimit.compass.activites.LiveEarthActivity;

public interface LiveEarthActivityInjector {
    void injectLiveEarthActivity(LiveEarthActivity liveEarthActivity);
}
