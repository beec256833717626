/*
 * Finishes the dial preview once its apply interstitial ends, returning the pager's current page
 * as "selectedPosition" with RESULT_OK. The ad becoming ready does nothing.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites.compassUtils;

import android.app.Activity;
import android.content.Intent;

import app.ads.InterstitialListener;

public final class ApplyAdCallback implements InterstitialListener {
    private final CompassDialPreviewActivity activity;

    public ApplyAdCallback(CompassDialPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdReady() {
    }

    @Override
    public void onAdFinished() {
        Intent result = new Intent();
        CompassDialPreviewActivity previewActivity = activity;
        // The page is read when the ad ends, not when apply was tapped.
        int position = previewActivity.binding.pager.getCurrentItem();
        result.putExtra("selectedPosition", position);

        previewActivity.setResult(Activity.RESULT_OK, result);
        previewActivity.finish();
    }

}
