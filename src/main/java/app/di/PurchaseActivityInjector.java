/*
 * ActivityComponent implements this; its one method injects a PurchaseActivity.
 */
package app.di;

import com.norralin.speedometer.car.speedlimit.compass.activites.PurchaseActivity;

public interface PurchaseActivityInjector {
    void injectPurchaseActivity(PurchaseActivity purchaseActivity);
}
