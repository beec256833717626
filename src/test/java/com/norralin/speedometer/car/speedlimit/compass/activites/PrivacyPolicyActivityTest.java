/*
 * Checks the privacy screen in steps that must run in this order. After setup, the WebView's last
 * load and JavaScript setting are read through its Robolectric shadow while the progress indicator
 * still shows. The test then calls the registered WebViewClient's onPageFinished itself, because
 * Robolectric loads no real page, and the indicator must be gone. Finally, back through the
 * dispatcher must finish the activity.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import app.ui.binding.WebProgressBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The privacy policy loads its address in the WebView with the progress shown until the page is
 * in; back leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void loadsThePolicyWithProgressAndBackLeaves() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebProgressBinding b = activity.getBinding();
        WebView web = b.contentView;
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://privacy-policy.example/home", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, b.progressIndicator.getVisibility());

        // The page comes in.
        shadow.getWebViewClient().onPageFinished(web, "https://privacy-policy.example/home");
        assertEquals(View.GONE, b.progressIndicator.getVisibility());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
