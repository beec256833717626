/*
 * Shows the privacy policy page in a WebView inside the activity. setupWebView configures the
 * settings and installs a chrome client and a page client, then loads the page. The page client
 * holds the binding so it can hide the progress indicator when loading finishes. The lifecycle
 * callbacks pass pause and resume on to the WebView and destroy it with the activity.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.WebProgressBinding;

import app.activity.BaseActivity;

public final class PrivacyPolicyActivity extends BaseActivity {

    /**
     * The null check makes a failed inflate fail at first access, not at a later view lookup.
     */
    public final Lazy bindingLazy = LazyKt.lazy(() -> {
        WebProgressBinding binding = WebProgressBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    });

    @Override
    public void showNextScreen() {
        finish();
    }

    public final WebProgressBinding getBinding() {
        return (WebProgressBinding) bindingLazy.getValue();
    }

    /**
     * Settings and clients are set before loadUrl, so the first page load already uses them.
     */
    public final void setupWebView() {
        WebSettings settings = getBinding().contentView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        getBinding().contentView.setWebChromeClient(new PrivacyPolicyChromeClient());
        // Passing the binding lets the client hide progressIndicator when a page finishes loading.
        getBinding().contentView.setWebViewClient(new PrivacyPolicyWebViewClient(getBinding()));
        getBinding().contentView.loadUrl("https://privacy-policy.example/home");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        setupWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy and must not be used afterwards.
        getBinding().contentView.destroy();
        getBinding().progressIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the WebView with the activity stops its work while the activity is in the
        // background; onResume restarts it.
        getBinding().contentView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().contentView.onResume();
    }
}
