package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;
import app.consent.ConsentManager;
import app.internet.InternetController;
import app.prefs.AppPreferences;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialControllerTest {
    @Test
    public void countsUnderTheCallersKeyAndPreloadsAtTheFrequency() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AppPreferences prefs = new AppPreferences(activity);
        ConsentManager consent = new ConsentManager(activity);
        consent.gatherConsent(activity, error -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialController controller = new InterstitialController(prefs,
                new InternetController(activity.getSystemService(ConnectivityManager.class)), consent);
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
        assertFalse(controller.loading);
        assertEquals(3, finished[0]);
    }
}
