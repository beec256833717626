/*
 * Exercises the premium screen against the products and purchases given to
 * BillingClient.setStoreForTest. emptyStore resets these after each test so one test's store does
 * not leak into the next. The first test leaves the product unowned: the price appears, a card tap
 * starts the flow online and shows a toast offline, the subtitle opens the policy, and the offer
 * dialog closes the screen. The second test seeds an owned purchase and expects premium saved and
 * the screen finished.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import app.R;
import app.ads2.AppSettings;
import app.prefs.AppPreferences;
import app.ui.binding.ItemCardBinding;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The premium screen as Settings opens it, on the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String id = AppSettings.INSTANCE.getAppPackageName();
    /**
     * Price micros: 4,990,000 micros is 4.99 currency units, which matches the "$4.99" formatted
     * price.
     */
    private final ProductDetails premium = new ProductDetails(id, BillingClient.ProductType.INAPP,
            new ProductDetails.OneTimePurchaseOfferDetails("$4.99", 4_990_000L));

    /** The app scope connects billing on an IO thread; the client answers on the main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 200 rounds of a 10 ms sleep plus an idle, about two seconds in all. Each
        // sleep lets the background work post its answer, and each idle runs it. The final
        // assertTrue fails the test if the condition never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @After
    public void emptyStore() {
        BillingClient.setStoreForTest(List.of(), List.of());
    }

    @Test
    public void showsThePriceAndStaysUnpaid() throws Exception {
        BillingClient.setStoreForTest(List.of(premium), List.of());
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // The screen's layout is the first child of the content frame, so it is bound from there
        // to reach its views.
        ItemCardBinding b = ItemCardBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        await(() -> "$4.99".contentEquals(b.titleText.getText()));

        b.cardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the flow starts: no 'Try Again'", ShadowToast.getTextOfLatestToast());
        assertFalse("unpaid: premium stays off, ads stay on", new AppPreferences(app).isPremium());
        b.subtitleText.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // With no active network, the next card tap shows the offline toast instead of starting
        // the flow.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        b.cardView.performClick();
        assertEquals("check internet connection", ShadowToast.getTextOfLatestToast());

        b.imageView.performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("$4.99", ((TextView) offer.findViewById(R.id.detail_secondary_text)).getText().toString());
        offer.findViewById(R.id.detail_primary_image).performClick();
        assertFalse(offer.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOwnedPurchaseMakesPremiumAndClosesTheScreen() throws Exception {
        BillingClient.setStoreForTest(List.of(premium), List.of(new Purchase(id, Purchase.PurchaseState.PURCHASED, true, "t")));
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // The owned purchase is handled asynchronously, so the test waits for the activity to
        // finish before reading the saved premium flag.
        await(activity::isFinishing);
        assertTrue(new AppPreferences(app).isPremium());
        assertNull("no buy offer after the purchase", ShadowDialog.getLatestDialog());
    }
}
