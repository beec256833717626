package com.norralin.speedometer.car.speedlimit.compass.activites;

import app.di.MainActivityNewInjector;
import app.map.MapBaseActivity;

import android.content.Context;

public abstract class MainActivityNewBase extends MapBaseActivity {
    /**
     * Never reset once set, so inject() does its work at most once per instance.
     */
    public boolean injected = false;

    public MainActivityNewBase() {
        injectDependencies();
    }

    // Injects the activity as soon as its context becomes available.
    private void injectDependencies() {
        b0(new e.b_2() {
            @Override
            public void a(Context context) {
                MainActivityNewBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set first, so a nested call made during injection returns early.
            injected = true;
            ((MainActivityNewInjector) ((R6.c_2) R6.e_2.a(this)).f())
                    .injectMainActivityNew((MainActivityNew) R6.e_2.a(this));
        }
    }
}
