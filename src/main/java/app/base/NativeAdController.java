package app.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norralin.speedometer.car.speedlimit.compass.R;

import java.util.HashMap;
import java.util.Map;

import app.ads2.NativeAdStyler;
import app.consent.ConsentManager;
import app.internet.InternetController;
import app.prefs.AppPreferences;

/**
 * Loads native ads and shows them in a screen's container, styled by NativeAdStyler. An ad can be
 * preloaded under a key for a later screen. An ad is skipped when the user is premium, consent
 * does not allow ads, the device is offline or the caller's flag is off; skipped or unfilled, the
 * container is hidden and the screen goes on without it.
 */
public final class NativeAdController {
    private final InternetController internet;
    private final AppPreferences prefs;
    private final ConsentManager consent;
    private final Map<String, NativeAd> preloaded = new HashMap<>();

    public NativeAdController(InternetController internet, AppPreferences prefs,
                              ConsentManager consent) {
        this.internet = internet;
        this.prefs = prefs;
        this.consent = consent;
    }

    private boolean mayLoad(boolean enabled) {
        return !prefs.isPremium() && enabled && consent.canRequestAds() && internet.isConnected();
    }

    /** Loads an ad and keeps it under key until a screen shows it. */
    public void preloadNativeAd(Context context, boolean enabled, String key) {
        if (!mayLoad(enabled) || preloaded.containsKey(key)) {
            return;
        }
        new AdLoader.Builder(context, context.getString(R.string.native_ad_id))
                .forNativeAd(ad -> preloaded.put(key, ad))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the ad preloaded under key when usePreloaded and one is held, otherwise loads one; with
     * media the ad's image or video shows too.
     */
    public void showNativeAd(Activity activity, boolean enabled, ViewGroup container, String key,
                             String adUnitId, boolean usePreloaded, boolean withMedia) {
        if (!mayLoad(enabled)) {
            container.setVisibility(View.GONE);
            return;
        }
        NativeAd held = usePreloaded ? preloaded.remove(key) : null;
        if (held != null) {
            show(activity, held, container, withMedia);
            return;
        }
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(ad -> show(activity, ad, container, withMedia))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        container.setVisibility(View.GONE);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    private void show(Activity activity, NativeAd ad, ViewGroup container, boolean withMedia) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.native_ad, container, false);
        if (withMedia) {
            NativeAdStyler.instance.populateMediaAdView(ad, adView);
        } else {
            adView.findViewById(R.id.adMedia).setVisibility(View.GONE);
            NativeAdStyler.instance.populateAdView(ad, adView);
        }
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }
}
