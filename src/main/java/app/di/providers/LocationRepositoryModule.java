package app.di.providers;

import android.content.Context;

import app.location.LocationFinder;
import app.location.LocationRepository;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Gives the location repository: the fused-location and geocoder lookups of LocationFinder.
 */
public final class LocationRepositoryModule {
    public static LocationRepository provide(Context context, CoroutineDispatcher dispatcher) {
        return new LocationFinder(context, dispatcher);
    }
}
