/*
 * Builds the application's component lazily on first request and uses it to inject the app itself
 * from onCreate, before the framework's own onCreate runs.
 */
package app.resources;

import com.norralin.speedometer.car.speedlimit.compass.AppClass;

import android.app.Application;
import app.di.app.ApplicationModule;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import scopes.ComponentHolder;
import scopes.ComponentLookup;

public abstract class BaseApplication extends Application implements ComponentHolder {

    /**
     * Guards inject so that only the first call reaches the component; every later call returns at
     * once.
     */
    public boolean injected = false;

    /**
     * DoubleCheck.lazy runs this provider at most once and caches the result, so every get returns
     * the same component, built around this application.
     */
    public final Lazy<Object> componentHolder = DoubleCheck.lazy(new Provider<Object>() {
        @Override
        public Object get() {
            return AppComponents.builder().setAppModule(new ApplicationModule(BaseApplication.this)).build();
        }
    });

    public final Lazy<Object> getComponentHolder() {
        return componentHolder;
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so the injected fields are already set when the
        // superclass's onCreate runs.
        inject();
        super.onCreate();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The built component must implement AppInjector, or the cast below throws
            // ClassCastException.
            Object component = getComponent();
            ((AppInjector) component).inject((AppClass) ComponentLookup.cast(this));
        }
    }

    @Override
    public final Object getComponent() {
        return getComponentHolder().get();
    }
}
