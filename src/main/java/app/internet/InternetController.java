package app.internet;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online: the active network exists and is connected.
 */
public final class InternetController {
    private final ConnectivityManager connectivityManager;

    public InternetController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public boolean isConnected() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
