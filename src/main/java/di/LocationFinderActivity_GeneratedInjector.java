package di;

import com.norralin.speedometer.car.speedlimit.compass.activites.locationFinder.LocationFinderActivity;

public interface LocationFinderActivity_GeneratedInjector {
    void injectLocationFinderActivity(LocationFinderActivity locationFinderActivity);
}
