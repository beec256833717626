/*
 * Puts the billing manager into a HomeActivity's productsPurchaseHelper field by direct
 * assignment.
 */
package app.notify;

import com.norralin.speedometer.car.speedlimit.compass.activites.HomeActivity;

import app.billing.BillingManager;

public abstract class HomeInjector {
    public static void setBillingManager(HomeActivity instance, BillingManager value) {
        instance.productsPurchaseHelper = value;
    }
}
