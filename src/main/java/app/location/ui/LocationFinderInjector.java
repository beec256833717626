/*
 * Static setters that place a LocationFinderActivity's dependencies into its fields: the
 * permission manager, the speech input and the map controller. Each writes one field directly, so
 * those fields must be public to be reached from this package.
 */
package app.location.ui;

import com.norralin.speedometer.car.speedlimit.compass.activites.locationFinder.LocationFinderActivity;

import app.camera.LocationPermissionManager;
import app.camera.MapLocationController;
import app.camera.SpeechInput;

public abstract class LocationFinderInjector {
    public static void setPermissionManager(LocationFinderActivity instance, LocationPermissionManager value) {
        instance.permissionsManager = value;
    }

    public static void setSpeechInput(LocationFinderActivity instance, SpeechInput value) {
        instance.speechRecognition = value;
    }

    public static void setMapController(LocationFinderActivity instance, MapLocationController value) {
        instance.mapController = value;
    }
}
