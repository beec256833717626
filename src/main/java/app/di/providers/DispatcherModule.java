package app.di.providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Gives the dispatcher for blocking work (the location lookups and the app scope run on it).
 */
public final class DispatcherModule {
    public static CoroutineDispatcher provide() {
        return Dispatchers.getIO();
    }
}
