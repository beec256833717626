package app.di.app;

import android.content.Context;

/**
 * Holds the context the application component is built with; the application passes itself.
 */
public final class ApplicationModule {
    public final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }
}
