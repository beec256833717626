/*
 * Static setters that place a TrafficLocatorActivity's dependencies into its fields: the
 * permission manager, the speech input and the map controller. Each writes one field directly, so
 * those fields must be public to be reached from here.
 */
package app.notify;

import com.norralin.speedometer.car.speedlimit.compass.activites.TrafficLocatorActivity;

import app.camera.LocationPermissionManager;
import app.camera.MapLocationController;
import app.camera.SpeechInput;

public abstract class TrafficLocatorInjector {
    public static void setPermissionManager(TrafficLocatorActivity instance, LocationPermissionManager value) {
        instance.permissionsManager = value;
    }

    public static void setSpeechInput(TrafficLocatorActivity instance, SpeechInput value) {
        instance.speechRecognition = value;
    }

    public static void setMapController(TrafficLocatorActivity instance, MapLocationController value) {
        instance.mapController = value;
    }
}
