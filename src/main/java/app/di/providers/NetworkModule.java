/*
 * Provides the context's system ConnectivityManager, which InternetController reads the active
 * network from.
 */
package app.di.providers;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkModule {
    public static ConnectivityManager provide(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
