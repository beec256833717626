package com.norralin.speedometer.car.speedlimit.compass.activites;

import app.activity.LaunchBaseActivity;
import app.di.PurchaseActivityInjector;

import android.content.Context;

public abstract class PurchaseBase extends LaunchBaseActivity {
    /**
     * Never reset once set, so inject() does its work at most once per instance.
     */
    public boolean injected = false;

    public PurchaseBase() {
        injectDependencies();
    }

    // Injects the activity as soon as its context becomes available.
    public final void injectDependencies() {
        b0(new e.b_2() {
            @Override
            public void a(Context context) {
                PurchaseBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set first, so a nested call during injection returns early.
            injected = true;
            ((PurchaseActivityInjector) ((R6.c_2) R6.e_2.a(this)).f())
                    .injectPurchaseActivity((PurchaseActivity) R6.e_2.a(this));
        }
    }
}
