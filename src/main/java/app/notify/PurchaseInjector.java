/*
 * Puts the billing manager into a PurchaseActivity's productsPurchaseHelper field by direct
 * assignment, with no null check.
 */
package app.notify;

import com.norralin.speedometer.car.speedlimit.compass.activites.PurchaseActivity;

import app.billing.BillingManager;

public abstract class PurchaseInjector {
    public static void setBillingManager(PurchaseActivity instance, BillingManager value) {
        instance.productsPurchaseHelper = value;
    }
}
