package com.norralin.speedometer.car.speedlimit.compass.activites;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.WebProgressBinding;

public final class PrivacyPolicyWebViewClient extends WebViewClient {
    private final WebProgressBinding binding;

    public PrivacyPolicyWebViewClient(WebProgressBinding webProgressBinding) {
        this.binding = webProgressBinding;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        // The indicator hides after the first finished page, and nothing here shows it again for
        // later navigations.
        this.binding.progressIndicator.setVisibility(View.GONE);
    }
}
