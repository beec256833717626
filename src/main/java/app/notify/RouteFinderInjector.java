/*
 * Static setters that place a RouteFinderActivity's dependencies into its fields: permission
 * manager, speech input and map controller. Here the map controller goes into
 * mapLocationController, not mapController.
 */
package app.notify;

import com.norralin.speedometer.car.speedlimit.compass.activites.RouteFinderActivity;

import app.camera.LocationPermissionManager;
import app.camera.MapLocationController;
import app.camera.SpeechInput;

public abstract class RouteFinderInjector {
    public static void setPermissionManager(RouteFinderActivity instance, LocationPermissionManager value) {
        instance.permissionsManager = value;
    }

    public static void setSpeechInput(RouteFinderActivity instance, SpeechInput value) {
        instance.speechRecognition = value;
    }

    public static void setMapController(RouteFinderActivity instance, MapLocationController value) {
        instance.mapLocationController = value;
    }
}
