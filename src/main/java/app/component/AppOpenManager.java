/*
 * Holds at most one app-open ad. showAdIfAvailable shows the held ad, or starts a single load and
 * shows the ad as soon as it arrives. The constructor registers the class for activity lifecycle
 * callbacks, and onActivityStarted and onActivityStopped keep currentActivity as the surface to
 * show over. The loading and showing flags stop a second load or show from overlapping one in
 * progress.
 */
package app.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.norralin.speedometer.car.speedlimit.compass.R;

import app.consent.ConsentManager;
import app.internet.InternetController;
import app.prefs.AppPreferences;

/**
 * The app-open ad manager: shows an app-open ad over the activity in front, loading one first when
 * none is held. It follows the started activities itself. No ad is loaded when the user is
 * premium, consent does not allow ads or the device is offline.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final InternetController internet;
    private final AppPreferences prefs;
    private final ConsentManager consent;
    private final Context context;
    /**
     * Set by the load callback and cleared by show before display, so each ad is shown at most
     * once.
     */
    private AppOpenAd appOpenAd;
    private Activity currentActivity;
    /**
     * True from the start of a load until its callback runs.
     */
    private boolean loading;
    /**
     * True from show until the ad is dismissed or fails to show. While true, showAdIfAvailable
     * returns at once.
     */
    private boolean showing;

    public AppOpenManager(InternetController internet, AppPreferences prefs, ConsentManager consent,
                         Context context) {
        this.internet = internet;
        this.prefs = prefs;
        this.consent = consent;
        this.context = context;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    public void showAdIfAvailable() {
        // The checks run on every call, so after the user becomes premium or withdraws consent,
        // even a held ad stays unshown.
        if (showing || prefs.isPremium() || !consent.canRequestAds() || !internet.isConnected()) {
            return;
        }
        if (appOpenAd != null) {
            show();
        } else if (!loading) {
            // Set before the asynchronous load, so a second call made meanwhile starts no second
            // request.
            loading = true;
            AppOpenAd.load(context, context.getString(R.string.app_open_ad_id),
                    new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            loading = false;
                            appOpenAd = ad;
                            show();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            // Nothing is retried here; the next showAdIfAvailable call starts a
                            // new load.
                            loading = false;
                        }
                    });
        }
    }

    private void show() {
        // With no started activity, the held ad stays in appOpenAd, and the next showAdIfAvailable
        // call shows it.
        if (currentActivity == null) {
            return;
        }
        AppOpenAd ad = appOpenAd;
        // Cleared first, so a later call loads a fresh ad instead of showing this one again.
        appOpenAd = null;
        showing = true;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                showing = false;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                showing = false;
            }
        });
        ad.show(currentActivity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // When activity A opens B, B's onStart comes before A's onStop. Clearing only on a match
        // keeps B as the current activity.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
