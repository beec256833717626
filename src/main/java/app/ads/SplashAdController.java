package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.consent.ConsentManager;
import app.internet.InternetController;
import app.prefs.AppPreferences;
import com.norralin.speedometer.car.speedlimit.compass.R;

/**
 * The splash screen's interstitial: loaded when the splash starts and shown as soon as it arrives,
 * or on resume when it arrived while the splash was paused. It is skipped when the user is premium,
 * consent does not allow ads, the device is offline or the caller's flag is off. The listener
 * hears onAdReady when the ad shows and onAdFinished once, when the ad is closed or none shows.
 */
public final class SplashAdController {
    private final InternetController internet;
    private final AppPreferences prefs;
    private final ConsentManager consent;
    private InterstitialListener listener;
    private InterstitialAd loadedAd;
    private boolean paused;

    public SplashAdController(InternetController internet, AppPreferences prefs,
                              ConsentManager consent) {
        this.internet = internet;
        this.prefs = prefs;
        this.consent = consent;
    }

    /** Forgets any earlier splash: no listener, no held ad. */
    public void prepare() {
        listener = null;
        loadedAd = null;
        paused = false;
    }

    public void loadAndShow(Context context, boolean enabled, InterstitialListener listener) {
        this.listener = listener;
        if (prefs.isPremium() || !enabled || !consent.canRequestAds() || !internet.isConnected()) {
            finish();
            return;
        }
        InterstitialAd.load(context, context.getString(R.string.int_full),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        loadedAd = ad;
                        if (!paused) {
                            show(context);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        finish();
                    }
                });
    }

    public void pause() {
        paused = true;
    }

    public void resume(Context context, boolean enabled) {
        paused = false;
        if (enabled && loadedAd != null) {
            show(context);
        }
    }

    /** The splash is gone: nothing more is shown or heard. */
    public void destroy() {
        listener = null;
        loadedAd = null;
    }

    /** context is the splash screen itself, the activity the ad shows over. */
    private void show(Context context) {
        InterstitialAd ad = loadedAd;
        loadedAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (listener != null) {
                    listener.onAdReady();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                finish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                finish();
            }
        });
        ad.show((Activity) context);
    }

    private void finish() {
        InterstitialListener done = listener;
        listener = null;
        if (done != null) {
            done.onAdFinished();
        }
    }
}
