/*
 * Tests the interstitial gate in InterstitialController.showInterstitial. Each call raises a
 * counter that AppPreferences keeps under the key the caller passes, and an ad is shown only once
 * that count reaches the frequency given. Both tests build the controller through the same helper,
 * which gathers consent first. The first test makes three calls with no ad held and expects
 * onAdFinished three times, so the caller goes on each time. The second puts a fake ad into
 * loadedAd, expects it to be shown on the call after the count reaches the frequency, and expects
 * the count to restart from zero.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;
import app.ads2.AppSettings;
import app.consent.ConsentManager;
import app.internet.InternetController;
import app.prefs.AppPreferences;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialControllerTest {
    /** The controller as the app builds it, after consent is gathered. */
    private static InterstitialController controller(Activity activity, AppPreferences prefs) {
        // Consent is gathered before the controller exists. Idling the main looper runs the work
        // this posts now, rather than during the test's own calls.
        ConsentManager consent = new ConsentManager(activity);
        // The callback is a Kotlin function type, so from Java it must return Unit.INSTANCE.
        consent.gatherConsent(activity, error -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        return new InterstitialController(prefs,
                new InternetController(activity.getSystemService(ConnectivityManager.class)), consent);
    }

    @Test
    public void countsUnderTheCallersKeyAndPreloadsAtTheFrequency() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AppPreferences prefs = new AppPreferences(activity);
        InterstitialController controller = controller(activity, prefs);
        // This is a one-element array so the anonymous listener can change the count, since inner
        // classes can only capture effectively final locals.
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
        controller.showInterstitial(activity, true, listener, "START_STOP_COUNTER", 3);
        controller.showInterstitial(activity, true, listener, "START_STOP_COUNTER", 3);
        assertEquals(2, prefs.getInt("START_STOP_COUNTER"));
        assertEquals(0, prefs.getInt(""));
        // The third call reaches the frequency: the caller goes on and an ad is requested.
        controller.showInterstitial(activity, true, listener, "START_STOP_COUNTER", 3);
        assertEquals(3, prefs.getInt("START_STOP_COUNTER"));
        // Once the frequency call returns, loading must be clear even though an ad was requested.
        assertFalse(controller.loading);
        assertEquals(3, finished[0]);
    }

    @Test
    public void aShownAdRestartsTheCount() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AppPreferences prefs = new AppPreferences(activity);
        InterstitialController controller = controller(activity, prefs);
        int[] shown = {0};
        // A held ad that is shown and then closed by the user.
        InterstitialAd ad = new InterstitialAd() {
            FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity on) {
                shown[0]++;
                // Showing and then dismissing at once acts like a user who closes the ad, so the
                // controller's close handling runs inside the show call.
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        };
        InterstitialListener listener = new InterstitialListener() {
            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdFinished() {
            }
        };
        // With this switch on the gate never lets an ad through.
        AppSettings.INSTANCE.setInterstitialHeldBack(false);
        try {
            // The ad goes straight into the field, so no load has to finish first.
            controller.loadedAd = ad;
            controller.showInterstitial(activity, true, listener, "STOP_KEY", 2);
            controller.showInterstitial(activity, true, listener, "STOP_KEY", 2);
            // With frequency 2, the first two calls take the count to 1 and then 2 without a show.
            assertEquals(0, shown[0]);
            // The third call finds the count at the frequency with an ad held, so it shows the ad
            // and leaves the count at 0.
            controller.showInterstitial(activity, true, listener, "STOP_KEY", 2);
            assertEquals(1, shown[0]);
            assertEquals(0, prefs.getInt("STOP_KEY"));
            // The next call counts again instead of showing the next held ad.
            controller.loadedAd = ad;
            // The count restarted at 0, so this call only raises it to 1 and does not show the
            // held ad.
            controller.showInterstitial(activity, true, listener, "STOP_KEY", 2);
            assertEquals(1, shown[0]);
            assertEquals(1, prefs.getInt("STOP_KEY"));
        } finally {
            // AppSettings.INSTANCE is one object for the whole process, so the switch is restored
            // even if an assertion fails, or later tests would see it off.
            AppSettings.INSTANCE.setInterstitialHeldBack(true);
        }
    }
}
