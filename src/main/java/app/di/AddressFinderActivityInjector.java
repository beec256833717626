/*
 * Declares the call through which a component injects an AddressFinderActivity.
 */
package app.di;

import com.norralin.speedometer.car.speedlimit.compass.activites.AddressFinderActivity;

public interface AddressFinderActivityInjector {
    void injectAddressFinderActivity(AddressFinderActivity addressFinderActivity);
}
