package com.norralin.speedometer.car.speedlimit.compass.activites.locationFinder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import scopes.ComponentHolder;
import scopes.ComponentLookup;

import di.LocationFinderActivityInjector;

import app.activity.BaseActivity;

public abstract class BaseLocationFinderActivity extends BaseActivity {

    public boolean injected = false;

    // Called when the activity is created
    public BaseLocationFinderActivity() {
        // Registering in the constructor puts the listener in place before any context-ready event
        // is sent.
        super();
        // Register callbacks for when the context is ready
        registerCallbacks();
    }

    /**
     * Registers a callback to inject dependencies once the context is ready.
     */
    private void registerCallbacks() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag makes injection run at most once per instance. It is set before the lookup, so
        // a lookup that throws is not retried.
        if (!injected) {
            injected = true;
            LocationFinderActivityInjector injector = ((LocationFinderActivityInjector) ((ComponentHolder) ComponentLookup.cast(this)).getComponent());
            injector.injectLocationFinderActivity((LocationFinderActivity) ComponentLookup.cast(this));
        }
    }
}
