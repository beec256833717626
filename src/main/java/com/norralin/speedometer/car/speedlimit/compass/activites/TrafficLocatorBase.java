/*
 * Defers injection of a TrafficLocatorActivity until its context is available, then runs it once
 * through the TrafficLocatorActivityInjector from the ComponentHolder component.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import app.di.TrafficLocatorActivityInjector;
import scopes.ComponentHolder;
import scopes.ComponentLookup;
import app.activity.BaseActivity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class TrafficLocatorBase extends BaseActivity {
    public boolean injected = false;

    /**
     * The listener must be registered here, before a context is attached, so that its dispatch
     * triggers inject().
     */
    public TrafficLocatorBase() {
        injectDependencies();
    }

    // Injects the activity as soon as its context becomes available.
    private void injectDependencies() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                TrafficLocatorBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set before the injector call, so the injection is not retried if that call throws.
            injected = true;
            ((TrafficLocatorActivityInjector) ((ComponentHolder) ComponentLookup.cast(this)).getComponent())
                    .injectTrafficLocatorActivity((TrafficLocatorActivity) ComponentLookup.cast(this));
        }
    }
}
