/*
 * Static setters that place an AddressFinderActivity's dependencies into its fields: the
 * permission manager, the speech input and the map controller. Each writes one field directly, so
 * those fields must be public to be reached from here.
 */
package app.notify;

import com.norralin.speedometer.car.speedlimit.compass.activites.AddressFinderActivity;

import app.camera.LocationPermissionManager;
import app.camera.MapLocationController;
import app.camera.SpeechInput;

public abstract class AddressFinderInjector {
    public static void setPermissionManager(AddressFinderActivity instance, LocationPermissionManager value) {
        instance.permissionsManager = value;
    }

    public static void setSpeechInput(AddressFinderActivity instance, SpeechInput value) {
        instance.speechRecognition = value;
    }

    public static void setMapController(AddressFinderActivity instance, MapLocationController value) {
        instance.mapController = value;
    }
}
