// Stand-in for Play services location's FusedLocationProviderClient (com.google.android.gms.location): Play services can't run here, so it hands on to android.location.LocationManager (GPS and network providers).
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves fused-location calls from the platform's GPS and network providers, with one-shot
 * requests answered from a cached or next fix and update listeners kept per callback so they can
 * be removed.
 */
@SuppressLint("MissingPermission")
public final class FusedLocationProviderClient {
    /** How long a current-location request waits for a fix before it answers null. */
    private static final long CURRENT_LOCATION_TIMEOUT_MILLIS = 30_000;

    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The provider's last known fix, else its next one; null when no provider is on or no fix
     * comes in time. High accuracy prefers GPS, other priorities the network provider.
     */
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>(token);
        String provider = enabledProvider(priority);
        Location last = provider == null ? null : manager.getLastKnownLocation(provider);
        // Hands back the last known fix however old it is, while the fused provider reuses a
        // cached fix only when it is recent.
        if (provider == null || last != null) {
            source.trySetResult(last);
            return source.getTask();
        }
        Handler handler = new Handler(Looper.getMainLooper());
        LocationListener once = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                manager.removeUpdates(this);
                handler.removeCallbacksAndMessages(null);
                source.trySetResult(location);
            }
        };
        manager.requestLocationUpdates(provider, 0L, 0f, once, Looper.getMainLooper());
        handler.postDelayed(() -> {
            manager.removeUpdates(once);
            source.trySetResult(null);
        }, CURRENT_LOCATION_TIMEOUT_MILLIS);
        token.onCanceledRequested(() -> {
            manager.removeUpdates(once);
            handler.removeCallbacksAndMessages(null);
        });
        return source.getTask();
    }

    /** Fixes from the GPS and network providers go to the callback, each as a LocationResult. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }

            @Override
            public void onProviderEnabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(true));
            }

            @Override
            public void onProviderDisabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(enabledProvider(request.priority) != null));
            }
        };
        // Registers each provider that exists, enabled or not and whatever the priority, so the
        // callback may get both a GPS and a network fix for one interval instead of the fused
        // provider's single blended stream.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.getAllProviders().contains(provider)) {
                manager.requestLocationUpdates(provider, request.intervalMillis, request.minUpdateDistanceMeters, listener, looper);
            }
        }
        listeners.put(callback, listener);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            manager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    private String enabledProvider(int priority) {
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps && (priority == Priority.PRIORITY_HIGH_ACCURACY || !network)) {
            return LocationManager.GPS_PROVIDER;
        }
        return network ? LocationManager.NETWORK_PROVIDER : null;
    }
}
