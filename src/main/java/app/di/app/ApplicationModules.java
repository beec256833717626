package app.di.app;

import android.content.Context;

/**
 * Gives the bindings that take a Context the one held by the application module.
 */
public final class ApplicationModules {
    public static Context provide(ApplicationModule module) {
        return module.context;
    }
}
