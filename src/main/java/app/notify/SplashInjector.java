package app.notify;

import com.norralin.speedometer.car.speedlimit.compass.activites.SplashActivity;

import app.ads.SpeedHelper;
import app.billing.BillingManager;

public abstract class SplashInjector {
    public static void setBillingManager(SplashActivity instance, BillingManager value) {
        instance.productsPurchaseHelper = value;
    }

    public static void setSpeedHelper(SplashActivity instance, SpeedHelper value) {
        instance.splashAdController = value;
    }
}
