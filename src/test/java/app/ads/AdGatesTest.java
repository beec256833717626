/*
 * Drives three ad controllers through the same sequence of gate states under Robolectric. They
 * share one activity, preference store, consent manager and shadowed connectivity service.
 * checkGates opens or closes one gate at a time, runs the controller and asserts whether control
 * came back at once. Each test supplies its own way of spotting that return: a finish count for
 * the splash ad, and a hidden container for the banner and native ads. Consent is gathered partway
 * through, so the first attempt runs before any consent exists.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import app.ads.banner.BannerAdController;
import app.base.NativeAdController;
import app.consent.ConsentManager;
import app.internet.InternetController;
import app.prefs.AppPreferences;
import java.util.function.Predicate;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Each ad controller skips its ad while the user is premium, consent does not allow ads, the
 * device is offline or the caller's flag is off, and gives control back at once; with every gate
 * open it asks the SDK, and control comes back only when the SDK answers (no fill here).
 */
@RunWith(RobolectricTestRunner.class)
public class AdGatesTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    private final ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
    private final AppPreferences prefs = new AppPreferences(activity);
    private final ConsentManager consent = new ConsentManager(activity);
    private final InternetController internet = new InternetController(cm);
    /**
     * This is a connected Wi-Fi network, set as the active network whenever the test needs the
     * device online.
     */
    private final NetworkInfo online = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);

    /** attempt runs the controller with the caller's flag and says whether control is back. */
    private void checkGates(Predicate<Boolean> attempt) {
        shadowOf(cm).setActiveNetworkInfo(online);
        assertTrue("no consent yet", attempt.test(true));
        // Idling the main looper runs any work the consent call posted before the later gates are
        // tried.
        consent.gatherConsent(activity, error -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        // Premium is switched off again right after, so each later step tests one closed gate with
        // the others open.
        prefs.setPremium(true);
        assertTrue("premium", attempt.test(true));
        prefs.setPremium(false);
        // Clearing the active network makes the device appear offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertTrue("offline", attempt.test(true));
        shadowOf(cm).setActiveNetworkInfo(online);
        assertTrue("flag off", attempt.test(false));
        // With every gate open, the controller starts a real load, so control has not come back
        // yet.
        assertFalse("all gates open: waits for the SDK", attempt.test(true));
        // Idling lets the pending load fail with no fill, so its callbacks fire before the test's
        // final checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashAd() {
        // A one-element array lets the lambda change the count.
        int[] finished = {0};
        InterstitialListener listener = new InterstitialListener() {
            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdFinished() {
                finished[0]++;
            }
        };
        SplashAdController splash = new SplashAdController(internet, prefs, consent);
        checkGates(enabled -> {
            int before = finished[0];
            splash.loadAndShow(activity, enabled, listener);
            // Control is back only if onAdFinished ran during this call.
            return finished[0] > before;
        });
        // checkGates makes five attempts. Four finish at once, and the last finishes only after
        // the looper idles.
        assertEquals("four gates and the unfilled load", 5, finished[0]);
    }

    @Test
    public void banner() {
        BannerAdController banner = new BannerAdController(prefs, consent, internet);
        FrameLayout container = new FrameLayout(activity);
        checkGates(enabled -> {
            // The container is reset to visible before each attempt, so GONE can only come from
            // this call.
            container.setVisibility(View.VISIBLE);
            banner.loadBanner(activity, enabled, container, "unit", true, false);
            return container.getVisibility() == View.GONE;
        });
        // After the unfilled load, the container ends hidden and holds no ad view.
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void nativeAd() {
        NativeAdController nativeAds = new NativeAdController(internet, prefs, consent);
        FrameLayout container = new FrameLayout(activity);
        checkGates(enabled -> {
            container.setVisibility(View.VISIBLE);
            nativeAds.showNativeAd(activity, enabled, container, "KEY", "unit", true, false);
            return container.getVisibility() == View.GONE;
        });
        // The end state matches the banner test: the container is hidden and empty once the load
        // fails.
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }
}
