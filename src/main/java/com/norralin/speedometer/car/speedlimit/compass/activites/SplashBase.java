/*
 * Injects a SplashActivity when its context becomes available, through a listener added in the
 * constructor, using the SplashActivityInjector obtained from the ComponentHolder component.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import app.activity.BaseActivity;
import app.di.SplashActivityInjector;
import scopes.ComponentHolder;
import scopes.ComponentLookup;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class SplashBase extends BaseActivity {
    public boolean injected = false;

    public SplashBase() {
        injectDependencies();
    }

    // Injects the activity as soon as its context becomes available.
    private void injectDependencies() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                SplashBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Checked and set before injecting, so duplicate inject() calls do nothing and injection
        // happens at most once per instance.
        if (!injected) {
            injected = true;
            ((SplashActivityInjector) ((ComponentHolder) ComponentLookup.cast(this)).getComponent())
                    .injectSplashActivity((SplashActivity) ComponentLookup.cast(this));
        }
    }
}
