/*
 * Hooks injection of a SettingActivity to context availability: a listener registered in the
 * constructor calls inject(), which hands the activity to the SettingActivityInjector held by the
 * ComponentHolder component.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import app.activity.BaseActivity;
import app.di.SettingActivityInjector;
import scopes.ComponentHolder;
import scopes.ComponentLookup;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class SettingBase extends BaseActivity {
    /**
     * True once inject() has begun; it is set ahead of the injector call, so it stays true even
     * when that call throws.
     */
    public boolean injected = false;

    public SettingBase() {
        injectDependencies();
    }

    // Injects the activity as soon as its context becomes available.
    private void injectDependencies() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                SettingBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((SettingActivityInjector) ((ComponentHolder) ComponentLookup.cast(this)).getComponent())
                    .injectSettingActivity((SettingActivity) ComponentLookup.cast(this));
        }
    }
}
