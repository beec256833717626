/*
 * Static setters that give a MainActivityNew its five dependencies: history repository, camera
 * controller, text-to-speech speaker, billing manager and map controller. Each assigns one public
 * field with no null check, so a null value is stored as it is. The TtsSpeaker goes into
 * textToSpeech and the BillingManager into productsPurchaseHelper.
 */
package app.notify;

import com.norralin.speedometer.car.speedlimit.compass.activites.MainActivityNew;

import app.billing.BillingManager;
import app.camera.CameraController;
import app.camera.MapLocationController;
import app.camera.TtsSpeaker;
import repository.HistoryRepository;

public abstract class MainActivityInjector {
    public static void setHistoryRepository(MainActivityNew instance, HistoryRepository value) {
        instance.historyRepository = value;
    }

    public static void setCameraController(MainActivityNew instance, CameraController value) {
        instance.cameraController = value;
    }

    public static void setTtsSpeaker(MainActivityNew instance, TtsSpeaker value) {
        instance.textToSpeech = value;
    }

    public static void setBillingManager(MainActivityNew instance, BillingManager value) {
        instance.productsPurchaseHelper = value;
    }

    public static void setMapController(MainActivityNew instance, MapLocationController value) {
        instance.mapController = value;
    }
}
