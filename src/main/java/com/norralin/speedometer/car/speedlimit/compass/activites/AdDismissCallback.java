/*
 * Listener that the language screen hands to the interstitial controller. When the ad finishes, it
 * opens the home screen with NEW_TASK and CLEAR_TOP and closes the language screen; ad readiness
 * is ignored.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import android.content.Intent;

import app.ads.InterstitialListener;

public final class AdDismissCallback implements InterstitialListener {
    public final LanguageActivity activity;

    public AdDismissCallback(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }

    @Override
    public void onAdReady() {
    }

    @Override
    public void onAdFinished() {
        Intent intent = new Intent(activity.getMContext(), HomeActivity.class);
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
    }
}
