package com.norralin.speedometer.car.speedlimit.compass.activites;

import app.di.TrafficLocatorActivityInjector;
import app.map.MapBaseActivity;

import android.content.Context;

public abstract class TrafficLocatorBase extends MapBaseActivity {
    /**
     * Never reset once set, so inject() does its work at most once per instance.
     */
    public boolean injected = false;

    public TrafficLocatorBase() {
        injectDependencies();
    }

    // Injects the activity as soon as its context becomes available.
    private void injectDependencies() {
        b0(new e.b_2() {
            @Override
            public void a(Context context) {
                TrafficLocatorBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set first, so a nested call made during injection returns early.
            injected = true;
            ((TrafficLocatorActivityInjector) ((R6.c_2) R6.e_2.a(this)).f())
                    .injectTrafficLocatorActivity((TrafficLocatorActivity) R6.e_2.a(this));
        }
    }
}
