/*
 * Static setters that give a SplashActivity its billing manager and splash ad controller, stored
 * in productsPurchaseHelper and splashAdController by direct assignment.
 */
package app.notify;

import com.norralin.speedometer.car.speedlimit.compass.activites.SplashActivity;

import app.ads.SplashAdController;
import app.billing.BillingManager;

public abstract class SplashInjector {
    public static void setBillingManager(SplashActivity instance, BillingManager value) {
        instance.productsPurchaseHelper = value;
    }

    public static void setSplashAdController(SplashActivity instance, SplashAdController value) {
        instance.splashAdController = value;
    }
}
