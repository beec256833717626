package app.ads.banner;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.ads2.NativeAdStyler;
import app.consent.ConsentManager;
import app.internet.InternetController;
import app.prefs.AppPreferences;

/**
 * Loads adaptive banners into a screen's container. A banner is skipped when the user is premium,
 * consent does not allow ads, the device is offline or the caller's flag is off; skipped or
 * unfilled, the container is hidden and the screen goes on without it.
 */
public final class BannerAdController {
    private final AppPreferences prefs;
    private final ConsentManager consent;
    private final InternetController internet;

    public BannerAdController(AppPreferences prefs, ConsentManager consent,
                              InternetController internet) {
        this.prefs = prefs;
        this.consent = consent;
        this.internet = internet;
    }

    /**
     * A collapsible banner opens expanded and collapses toward the top or bottom edge; a plain one
     * stays as it is.
     */
    public void loadBanner(Activity activity, boolean enabled, ViewGroup container, String adUnitId,
                           boolean collapsible, boolean top) {
        if (prefs.isPremium() || !enabled || !consent.canRequestAds() || !internet.isConnected()) {
            container.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(NativeAdStyler.instance.createBannerSize(activity));
        AdRequest.Builder request = new AdRequest.Builder();
        if (collapsible) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", top ? "top" : "bottom");
            request.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                container.setVisibility(View.GONE);
            }
        });
        adView.loadAd(request.build());
    }
}
