package com.norralin.speedometer.car.speedlimit.compass.activites;

import app.base.BaseActivity;
import app.di.HomeActivityInjector;

import android.content.Context;

public abstract class HomeBase extends BaseActivity {
    /**
     * Never reset once set, so inject() runs its body at most once per instance.
     */
    public boolean injected = false;

    public HomeBase() {
        injectDependencies();
    }

    // Injects the activity as soon as its context becomes available.
    private void injectDependencies() {
        b0(new e.b_2() {
            @Override
            public void a(Context context) {
                HomeBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set first, so a nested call during injection returns early.
            injected = true;
            ((HomeActivityInjector) ((R6.c_2) R6.e_2.a(this)).f())
                    .injectHomeActivity((HomeActivity) R6.e_2.a(this));
        }
    }
}
