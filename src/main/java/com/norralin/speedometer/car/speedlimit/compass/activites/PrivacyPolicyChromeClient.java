/*
 * Checks that the view is non-null, then leaves progress handling to the default WebChromeClient
 * behaviour.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onProgressChanged(view, newProgress);
    }
}
