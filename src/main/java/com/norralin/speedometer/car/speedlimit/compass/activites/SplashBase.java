package com.norralin.speedometer.car.speedlimit.compass.activites;

import app.activity.LaunchBaseActivity;
import app.di.SplashActivityInjector;

import android.content.Context;

public abstract class SplashBase extends LaunchBaseActivity {
    /**
     * Never reset once set, so inject() does its work at most once per instance.
     */
    public boolean injected = false;

    public SplashBase() {
        injectDependencies();
    }

    // Injects the activity as soon as its context becomes available.
    private void injectDependencies() {
        b0(new e.b_2() {
            @Override
            public void a(Context context) {
                SplashBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set first, so a nested call during injection returns early.
            injected = true;
            ((SplashActivityInjector) ((R6.c_2) R6.e_2.a(this)).f())
                    .injectSplashActivity((SplashActivity) R6.e_2.a(this));
        }
    }
}
