/*
 * Ties injection of a LiveEarthActivity to context availability: a listener added in the
 * constructor calls inject(), which forwards the activity to the LiveEarthActivityInjector taken
 * from the ComponentHolder component.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import app.di.LiveEarthActivityInjector;
import scopes.ComponentHolder;
import scopes.ComponentLookup;
import app.activity.BaseActivity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class LiveEarthBase extends BaseActivity {
    public boolean injected = false;

    public LiveEarthBase() {
        injectDependencies();
    }

    // Injects the activity as soon as its context becomes available.
    private void injectDependencies() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                LiveEarthBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Only the first call reaches the injector. The flag is set before the call, so a throwing
        // injection leaves it true and is not retried.
        if (!injected) {
            injected = true;
            ((LiveEarthActivityInjector) ((ComponentHolder) ComponentLookup.cast(this)).getComponent())
                    .injectLiveEarthActivity((LiveEarthActivity) ComponentLookup.cast(this));
        }
    }
}
