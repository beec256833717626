/*
 * Runs dependency injection for a MainActivityNew once, when its context first becomes available,
 * through a listener the constructor registers and the MainActivityNewInjector on the
 * ComponentHolder component.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import app.di.MainActivityNewInjector;
import scopes.ComponentHolder;
import scopes.ComponentLookup;
import app.activity.BaseActivity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class MainActivityNewBase extends BaseActivity {
    /**
     * Records that inject() has already run, so later calls from the listener or a subclass skip
     * the injector.
     */
    public boolean injected = false;

    public MainActivityNewBase() {
        injectDependencies();
    }

    // Injects the activity as soon as its context becomes available.
    private void injectDependencies() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                MainActivityNewBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((MainActivityNewInjector) ((ComponentHolder) ComponentLookup.cast(this)).getComponent())
                    .injectMainActivityNew((MainActivityNew) ComponentLookup.cast(this));
        }
    }
}
