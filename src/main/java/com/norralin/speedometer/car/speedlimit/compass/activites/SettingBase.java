package com.norralin.speedometer.car.speedlimit.compass.activites;

import app.common.CommonBaseActivity;
import app.di.SettingActivityInjector;

import android.content.Context;

public abstract class SettingBase extends CommonBaseActivity {
    /**
     * Never reset once set, so inject() does its work at most once per instance.
     */
    public boolean injected = false;

    public SettingBase() {
        injectDependencies();
    }

    // Injects the activity as soon as its context becomes available.
    private void injectDependencies() {
        b0(new e.b_2() {
            @Override
            public void a(Context context) {
                SettingBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set first, so a nested call during injection returns early.
            injected = true;
            ((SettingActivityInjector) ((R6.c_2) R6.e_2.a(this)).f())
                    .injectSettingActivity((SettingActivity) R6.e_2.a(this));
        }
    }
}
