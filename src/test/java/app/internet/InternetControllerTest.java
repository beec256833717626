/*
 * Checks that InternetController.isConnected reports online only while the ConnectivityManager's
 * active network info is in the CONNECTED state. It must report offline both for a disconnected
 * network and when there is no active network at all.
 */
package app.internet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class InternetControllerTest {
    @Test
    public void onlineOnlyWhileTheActiveNetworkIsConnected() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        InternetController internet = new InternetController(cm);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(internet.isConnected());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(internet.isConnected());
        // A null active network info means no network, and the controller is expected to answer
        // false rather than throw.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(internet.isConnected());
    }
}
