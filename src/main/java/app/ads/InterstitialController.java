/*
 * Decides when to show a full-screen interstitial ad, and keeps one loaded ad ready between calls.
 * Callers go through showInterstitial, which counts calls per key against a frequency, or through
 * showOrLoad, which shows whenever an ad is held. When no ad is held, both fall back to a
 * background load through requestInterstitial and loadAdInternal. Each path ends by calling the
 * listener's onAdFinished so the caller can continue. The held ad, the in-flight flag, the timeout
 * flag and the shared AppSettings flags for paused, map and showing state link the load callbacks
 * and the show callbacks on the main thread.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.norralin.speedometer.car.speedlimit.compass.R;

import app.ads2.AppSettings;

import app.camera.AnalyticsLogger;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.consent.ConsentManager;

import app.internet.InternetController;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialController {
    /**
     * Two ad unit id string resources used in turn; adIndex picks the next one and wraps to 0 in
     * loadAdInternal.
     */
    public final int[] adUnitIds;
    public int adIndex;
    public final ConsentManager consent;
    public final Runnable callbackTask;
    public final Handler handler;
    public final InternetController internet;
    /**
     * The single ready ad; it is cleared once shown, dismissed or failed, and while it is set
     * loadAdInternal starts no new load.
     */
    public InterstitialAd loadedAd;
    public LoadingDialog loadingDialog;
    /**
     * True when no load is in flight: it starts true, goes false when a load starts and back to
     * true in either load callback, so only one request runs at a time.
     */
    public boolean loading;
    public InterstitialListener listener;
    public final AppPreferences prefs;
    public boolean reloadOnDismiss;
    /**
     * Only onCallbackTask reads and clears this; it must be true for that task to notify the
     * listener.
     */
    public boolean callbackPending;
    public boolean requested;
    /**
     * Set while the 5-second timeout is posted. The load callbacks show the ad or notify only
     * while it is still set, so a result that arrives after the timeout is kept for later instead
     * of shown.
     */
    public boolean timeoutActive;
    public final Runnable timeoutTask;
    /**
     * Key of the latest load; the dismiss and failed-show callbacks reload with it.
     */
    public String currentKey;
    /**
     * Key whose show count showInterstitial reads and showOrNotify resets to 0; while it is empty
     * no reset is saved.
     */
    public String lastKey;

    public InterstitialController(AppPreferences mMyPref, InternetController internetController, ConsentManager googleMobileAdsConsentManager) {
        Intrinsics.checkNotNullParameter(mMyPref, "mMyPref");
        Intrinsics.checkNotNullParameter(internetController, "internetController");
        Intrinsics.checkNotNullParameter(googleMobileAdsConsentManager, "googleMobileAdsConsentManager");
        this.prefs = mMyPref;
        this.internet = internetController;
        this.consent = googleMobileAdsConsentManager;
        // Posted tasks run on the main looper, so the timeout's dialog dismissal and listener call
        // happen on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.loading = true;
        this.timeoutTask = new Runnable() {
            @Override
            public final void run() {
                InterstitialController.onTimeout(InterstitialController.this);
            }
        };
        this.callbackTask = new Runnable() {
            @Override
            public final void run() {
                InterstitialController.onCallbackTask(InterstitialController.this);
            }
        };
        this.adUnitIds = new int[]{R.string.int_full, R.string.int_full2};
        this.currentKey = "";
        this.lastKey = "";
    }

    /**
     * Notifies once per pending flag: the flag is cleared before the call, so a second run does
     * nothing until the flag is set again.
     */
    public static final void onCallbackTask(InterstitialController controller) {
        InterstitialListener interstitialListener = controller.listener;
        if (interstitialListener != null && controller.callbackPending) {
            controller.callbackPending = false;
            if (interstitialListener != null) {
                interstitialListener.onAdFinished();
            }
        }
    }

    /**
     * Runs 5 seconds after startTimeout unless cancelled, and stops waiting on the load by hiding
     * the dialog and releasing the caller. A load that finishes later still stores its ad.
     */
    public static final void onTimeout(InterstitialController controller) {
        if (controller.listener == null || !controller.timeoutActive) {
            return;
        }
        LoadingDialog loadingDialog = controller.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        controller.timeoutActive = false;
        InterstitialListener interstitialListener = controller.listener;
        if (interstitialListener != null) {
            interstitialListener.onAdFinished();
        }
    }

    /**
     * Common exit for a blocked show: it stops the timeout so that it can't notify a second time,
     * hides the dialog and notifies the listener.
     */
    public final void cancelAndNotify(Activity activity) {
        if (this.timeoutActive) {
            cancelTimeout();
        }
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismissIfSafe(activity);
        }
        InterstitialListener interstitialListener = this.listener;
        if (interstitialListener != null) {
            interstitialListener.onAdFinished();
        }
    }

    /**
     * Turns a key into an analytics prefix. replace removes every "_KEY", not only the suffix, so
     * "HOME_KEY" gives "HOME" and "A_KEY_B_KEY" gives "A_B".
     */
    public final String stripKeySuffix(String str) {
        return str.endsWith("_KEY") ? str.replace("_KEY", "") : str;
    }

    /**
     * Stored count of skipped show calls for a key; a stored -1 sends showInterstitial straight to
     * the show branch.
     */
    public final int getShowCount(String type) {
        return this.prefs.getInt(type);
    }

    /**
     * Clears requested first. It always loads as a preload, so no timeout runs and failures stay
     * silent; nothing happens when disabled or offline.
     */
    public final void requestInterstitial(Activity context, boolean enabled, String key, boolean skipReload) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        this.requested = false;
        if (enabled && this.internet.isConnected()) {
            this.currentKey = key;
            loadAdInternal(context, key, true, skipReload);
        }
    }

    // A preload loads in the background; otherwise a timeout runs and the ad is shown once loaded.
    public final void loadAdInternal(final Activity activity, final String typeAdmobIdCall, final boolean preload, final boolean skipReload) {
        try {
            this.currentKey = typeAdmobIdCall;
            // Premium users get no ads: a preload just stops, and a load the caller waits on
            // releases the caller.
            if (this.prefs.isPremium()) {
                if (preload) {
                    return;
                }
                cancelAndNotify(activity);
            } else if (!this.internet.isConnected() || !this.consent.canRequestAds()) {
                if (preload) {
                    return;
                }
                cancelAndNotify(activity);
            } else if (this.loadedAd != null) {
            } else {
                // A request is already in flight, so return without starting another or notifying.
                if (!this.loading) {
                    return;
                }
                this.loading = false;
                // Only a load the caller waits on is bounded by the timeout; preloads may take as
                // long as they need.
                if (!preload) {
                    startTimeout();
                }
                // Round-robin over adUnitIds: adIndex 0 loads int_full and becomes 1, then
                // int_full2 is loaded and it becomes 2, and the next call resets 2 to 0 before
                // loading.
                int index = this.adIndex;
                int[] ids = this.adUnitIds;
                if (index >= ids.length) {
                    this.adIndex = 0;
                }
                InterstitialAd.load(activity, activity.getString(ids[this.adIndex]), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError p0) {
                        Intrinsics.checkNotNullParameter(p0, "p0");
                        super.onAdFailedToLoad(p0);
                        // Reopen loading for the next request. A failed load the caller waits on
                        // that beats the timeout releases the caller the same way cancelAndNotify
                        // does.
                        InterstitialController.this.loading = true;
                        InterstitialController.this.loadedAd = null;
                        if (preload || !InterstitialController.this.timeoutActive) {
                            return;
                        }
                        InterstitialController.this.cancelTimeout();
                        LoadingDialog loadingDialog = InterstitialController.this.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismissIfSafe(activity);
                        }
                        InterstitialListener listener = InterstitialController.this.listener;
                        if (listener != null) {
                            listener.onAdFinished();
                        }
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd o) {
                        onLoaded(o);
                    }

                    public void onLoaded(InterstitialAd p0) {
                        Intrinsics.checkNotNullParameter(p0, "p0");
                        super.onAdLoaded(p0);
                        // Store the ad even if the timeout already fired, so the next show call
                        // can use it; only a waited-on load still within the timeout shows it at
                        // once.
                        InterstitialController.this.loading = true;
                        InterstitialController.this.loadedAd = p0;
                        if (preload || !InterstitialController.this.timeoutActive) {
                            return;
                        }
                        InterstitialController.this.cancelTimeout();
                        LoadingDialog loadingDialog = InterstitialController.this.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismissIfSafe(activity);
                        }
                        InterstitialController.this.showLoadedAd(activity, false, skipReload, typeAdmobIdCall);
                    }
                });
                Log.d("cvv", "loadAd:" + this.adIndex + " ");
                // Advances after the request is issued, not on success, so the next load uses the
                // other unit whatever this one returns.
                this.adIndex = this.adIndex + 1;
            }
        } catch (Exception e) {
            // Any exception from the checks or from the load call still releases a caller who is
            // waiting.
            if (preload) {
                return;
            }
            cancelAndNotify(activity);
        }
    }

    /**
     * Shows at most once per frequency calls for a key. With frequency 3 and a stored count of 1,
     * the count becomes 2 and the call finishes. The next call stores 3 and starts a preload. The
     * call after that sees 3, which is not below 3, and shows the held ad, whose display resets
     * the count to 0.
     */
    public final void showInterstitial(Activity context, boolean enabled, InterstitialListener interstitialControllerListener, String key, long frequency) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(interstitialControllerListener, "interstitialControllerListener");
        Intrinsics.checkNotNullParameter(key, "key");
        this.listener = interstitialControllerListener;
        this.lastKey = key;
        int showCount = getShowCount(this.lastKey);
        // Each blocked branch resets the camera prompt flag and notifies at once, without loading.
        if (this.prefs.isPremium() || !enabled || !this.consent.canRequestAds()) {
            AppSettings.INSTANCE.setCameraPromptShown(false);
            interstitialControllerListener.onAdFinished();
        } else if (AppSettings.INSTANCE.isInterstitialShowing() || AppSettings.INSTANCE.isAppPaused() || AppSettings.INSTANCE.isMapShowing()) {
            AppSettings.INSTANCE.setCameraPromptShown(false);
            interstitialControllerListener.onAdFinished();
        } else if ((showCount != -1 && showCount < frequency) || AppSettings.INSTANCE.isInterstitialHeldBack()) {
            int i = showCount + 1;
            // Reaching the frequency starts a preload now, so an ad is ready for the following
            // call.
            if (i >= frequency) {
                AppSettings.INSTANCE.setCameraPromptShown(false);
                interstitialControllerListener.onAdFinished();
                saveShowCount(this.lastKey, i);
                requestInterstitial(context, true, key, true);
                return;
            }
            AppSettings.INSTANCE.setCameraPromptShown(false);
            interstitialControllerListener.onAdFinished();
            saveShowCount(this.lastKey, i);
        } else {
            // The ad is due but nothing is loaded: release the caller and preload. The count stays
            // as it is, so the next call tries again.
            if (this.loadedAd == null) {
                interstitialControllerListener.onAdFinished();
                requestInterstitial(context, true, key, true);
                return;
            }
            // skipReload is true, so no new load starts from the dismiss callback of this ad.
            showLoadedAd(context, false, true, key);
        }
    }

    public final void cancelTimeout() {
        try {
            // Clearing the flag also stops onTimeout from notifying if it runs anyway.
            this.timeoutActive = false;
            this.handler.removeCallbacks(this.timeoutTask);
        } catch (Exception ignored) {
        }
    }

    /**
     * Attaches show callbacks to the held ad, then lets showOrNotify decide whether to show it.
     * deferReload sets reloadOnDismiss on dismissal and, like skipReload, stops the callbacks from
     * reloading.
     */
    public final void showLoadedAd(final Activity activity, final boolean deferReload, final boolean skipReload, final String key) {
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismissIfSafe(activity);
        }
        InterstitialAd ad = this.loadedAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    AppSettings.INSTANCE.setInterstitialShowing(false);
                    InterstitialController.this.loadedAd = null;
                    AnalyticsLogger.INSTANCE.logMessage(activity, InterstitialController.this.stripKeySuffix(key) + "_DISMISS");
                    if (deferReload) {
                        InterstitialController.this.setReloadOnDismiss(true);
                    }
                    LoadingDialog loadingDialog2 = InterstitialController.this.loadingDialog;
                    if (loadingDialog2 != null) {
                        loadingDialog2.dismissIfSafe(activity);
                    }
                    InterstitialListener listener = InterstitialController.this.listener;
                    if (listener != null) {
                        listener.onAdFinished();
                    }
                    if (skipReload || deferReload) {
                        return;
                    }
                    // Reloads with currentKey, the key of the latest load, not the key this ad was
                    // shown for.
                    InterstitialController.this.requestInterstitial(activity, true, InterstitialController.this.currentKey, false);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    super.onAdFailedToShowFullScreenContent(p0);
                    AnalyticsLogger.INSTANCE.logMessage(activity, InterstitialController.this.stripKeySuffix(key) + "_FAILED_SHOW");
                    // A failed ad is dropped rather than retried; the listener is released and a
                    // reload follows, as on dismissal.
                    InterstitialController.this.loadedAd = null;
                    AppSettings.INSTANCE.setInterstitialShowing(false);
                    LoadingDialog loadingDialog2 = InterstitialController.this.loadingDialog;
                    if (loadingDialog2 != null) {
                        loadingDialog2.dismissIfSafe(activity);
                    }
                    InterstitialListener listener = InterstitialController.this.listener;
                    if (listener != null) {
                        listener.onAdFinished();
                    }
                    if (skipReload || deferReload) {
                        return;
                    }
                    InterstitialController.this.requestInterstitial(activity, true, InterstitialController.this.currentKey, false);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    AppSettings.INSTANCE.setInterstitialShowing(true);
                    AnalyticsLogger.INSTANCE.logMessage(activity, InterstitialController.this.stripKeySuffix(key) + "_SHOW");
                    LoadingDialog loadingDialog2 = InterstitialController.this.loadingDialog;
                    if (loadingDialog2 != null) {
                        loadingDialog2.dismissIfSafe(activity);
                    }
                    // Cleared as soon as the ad is on screen, so a load call made while it shows
                    // can fetch the next one.
                    InterstitialController.this.loadedAd = null;
                }
            });
        }
        showOrNotify(activity);
    }

    public final void saveShowCount(String type, int i) {
        this.prefs.putInt(type, i);
    }

    public final void setReloadOnDismiss(boolean reloadOnDismiss) {
        this.reloadOnDismiss = reloadOnDismiss;
    }

    /**
     * Shows only when an ad is held and no pause, map or other interstitial blocks it. The showing
     * flag is set before show, so a call in between is blocked. Otherwise, or if show throws, the
     * listener is released here, because the ad callbacks won't run.
     */
    public final void showOrNotify(Activity activity) {
        try {
            if (this.loadedAd != null && !AppSettings.INSTANCE.isAppPaused() && !AppSettings.INSTANCE.isMapShowing() && !AppSettings.INSTANCE.isInterstitialShowing()) {
                AppSettings.INSTANCE.setInterstitialShowing(true);
                InterstitialAd ad = this.loadedAd;
                if (ad != null) {
                    ad.show(activity);
                }
                if (Intrinsics.areEqual(this.lastKey, "")) {
                    return;
                }
                // A shown ad restarts the count for its key at 0.
                saveShowCount(this.lastKey, 0);
            } else {
                InterstitialListener interstitialListener = this.listener;
                if (interstitialListener != null) {
                    interstitialListener.onAdFinished();
                }
            }
        } catch (Exception e) {
            InterstitialListener interstitialListener2 = this.listener;
            if (interstitialListener2 != null) {
                interstitialListener2.onAdFinished();
            }
        }
    }

    /**
     * Works like showInterstitial without the frequency count and with an internet check. A shown
     * ad reloads after dismissal because skipReload is false.
     */
    public final void showOrLoad(Activity activity, boolean enabled, String typeAdmobIdCall, InterstitialListener interstitialControllerListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(typeAdmobIdCall, "typeAdmobIdCall");
        Intrinsics.checkNotNullParameter(interstitialControllerListener, "interstitialControllerListener");
        this.listener = interstitialControllerListener;
        if (this.prefs.isPremium() || !enabled || !this.internet.isConnected() || !this.consent.canRequestAds()) {
            interstitialControllerListener.onAdFinished();
            AppSettings.INSTANCE.setCameraPromptShown(false);
        } else if (AppSettings.INSTANCE.isAppPaused() || AppSettings.INSTANCE.isMapShowing()) {
            interstitialControllerListener.onAdFinished();
            AppSettings.INSTANCE.setCameraPromptShown(false);
        } else if (this.loadedAd == null || AppSettings.INSTANCE.isInterstitialHeldBack()) {
            AppSettings.INSTANCE.setCameraPromptShown(false);
            interstitialControllerListener.onAdFinished();
            requestInterstitial(activity, true, typeAdmobIdCall, false);
        } else {
            showLoadedAd(activity, false, false, typeAdmobIdCall);
        }
    }

    /**
     * Arms the 5-second wait; onTimeout releases the caller unless a load result cancels it first.
     */
    public final void startTimeout() {
        this.timeoutActive = true;
        this.handler.postDelayed(this.timeoutTask, 5000L);
    }
}
