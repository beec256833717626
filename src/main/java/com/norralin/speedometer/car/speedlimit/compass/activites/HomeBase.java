/*
 * Makes a HomeActivity inject itself once its context exists: the constructor's listener calls
 * inject(), which passes the activity to the HomeActivityInjector found on the ComponentHolder
 * component.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import app.activity.BaseActivity;
import app.di.HomeActivityInjector;
import scopes.ComponentHolder;
import scopes.ComponentLookup;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class HomeBase extends BaseActivity {
    public boolean injected = false;

    public HomeBase() {
        injectDependencies();
    }

    // Injects the activity as soon as its context becomes available.
    private void injectDependencies() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HomeBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag turns later calls into no-ops, so injection happens at most once per instance;
        // it is not reset if the injection fails.
        if (!injected) {
            injected = true;
            ((HomeActivityInjector) ((ComponentHolder) ComponentLookup.cast(this)).getComponent())
                    .injectHomeActivity((HomeActivity) ComponentLookup.cast(this));
        }
    }
}
