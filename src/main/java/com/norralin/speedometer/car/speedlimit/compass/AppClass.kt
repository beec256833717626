/*
 * Sets up process-wide state for the app: the base context is wrapped by LocaleWrapper, Audience
 * Network and a font override are started in onCreate, and the other setup steps run only when
 * callers invoke them. Each of those steps (night mode, Firebase services, mobile ads, the app
 * open ad) is guarded by its own boolean flag, so repeat calls do nothing. Once initServices
 * registers this object for activity lifecycle callbacks, it tracks the started or resumed
 * activity and writes AppSettings.isAppPaused and AppSettings.isFirstLaunch from those events.
 * sharePreference must be assigned before applyNightMode is called, and appOpenManager before
 * tryShowAppOpenAd.
 */
package com.norralin.speedometer.car.speedlimit.compass

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import app.ads2.AppSettings
import app.ads2.FontOverrider
import app.resources.BaseApplication
import app.component.AppOpenManager
import com.facebook.ads.AudienceNetworkActivity
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.google.firebase.messaging.FirebaseMessaging
import com.norralin.speedometer.car.speedlimit.compass.activites.SplashActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.locale.LocaleWrapper
import app.prefs.AppPreferences

class AppClass : BaseApplication(), Application.ActivityLifecycleCallbacks {

    /**
     * Set on every start and resume, and cleared when any activity is destroyed;
     * updateAppOpenAdState reads it.
     */
    var currentActivity: Activity? = null
        private set
    /**
     * Becomes true on the first tryShowAppOpenAd call even if the splash setting is off or no ad
     * is shown, so later calls never show one.
     */
    private var appOpenShown = false
    private var mobileAdsInitialized = false
    private var servicesInitialized = false
    /**
     * Public, so setting it back to false lets applyNightMode run again.
     */
    var nightModeApplied = false
    lateinit var sharePreference: AppPreferences
    lateinit var appOpenManager: AppOpenManager

    override fun attachBaseContext(base: Context) {
        // The wrapped context becomes the base context before onCreate, so resource lookups
        // through this application use whatever LocaleWrapper.wrap returns.
        super.attachBaseContext(LocaleWrapper.wrap(base))
    }

    fun applyNightMode() {
        if (nightModeApplied) return
        // The flag is set before the work, so a failed attempt is not retried on the next call.
        nightModeApplied = true

        try {
            if (!sharePreference.isNightModeSet()) {
                // First run: follow the system night mode and remember it
                sharePreference.setNightModeSet(true)
                // The mask keeps only the night bits of uiMode; for example 0x21 & 0x30 gives
                // 0x20, which is UI_MODE_NIGHT_YES. UNDEFINED, NO or a null chain all take the day
                // branch.
                val currentNightMode =
                    resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
                if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                    sharePreference.setNightModeEnabled(true)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                } else {
                    sharePreference.setNightModeEnabled(false)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            } else {
                // On later runs the stored choice wins and the current system setting is ignored.
                AppCompatDelegate.setDefaultNightMode(
                    if (sharePreference.isNightModeEnabled())
                        AppCompatDelegate.MODE_NIGHT_YES
                    else
                        AppCompatDelegate.MODE_NIGHT_NO
                )
            }
        } catch (e: Exception) {
            // On any exception in the block above, the stored enabled flag decides the mode.
            AppCompatDelegate.setDefaultNightMode(
                if (sharePreference.isNightModeEnabled())
                    AppCompatDelegate.MODE_NIGHT_YES
                else
                    AppCompatDelegate.MODE_NIGHT_NO
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Stays null until this line runs, so readers of appContext must not run before
        // Application.onCreate.
        appContext = applicationContext
        // Each call has its own try, so a failure here does not skip the font override.
        try { AudienceNetworkAds.initialize(this) } catch (_: Exception) {}
        try { FontOverrider.setTypefaceFromAsset(this, "MONOSPACE", "poppins_regular.ttf") } catch (_: Exception) {}
    }

    /** Registers the lifecycle callbacks and starts the Firebase services, once. */
    fun initServices() {
        if (servicesInitialized) return
        servicesInitialized = true
        // Until this runs no lifecycle callback fires, so currentActivity stays null and this
        // class does not update the AppSettings flags.
        try { registerActivityLifecycleCallbacks(this) } catch (_: Exception) {}
        try {
            FirebaseApp.initializeApp(this)
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        } catch (_: Exception) {}
        try {
            FirebaseMessaging.getInstance().run {
                // Both subscriptions share one try, so an exception on the first skips the second.
                subscribeToTopic(packageName)
                subscribeToTopic("norralin")
            }
        } catch (_: Exception) {}
    }

    /**
     * Initialises at most once, and only when canRequestAds is true. A false call leaves the flag
     * unset, so a later true call can still initialise.
     */
    fun initMobileAds(canRequestAds: Boolean) {
        if (!mobileAdsInitialized && canRequestAds) {
            mobileAdsInitialized = true
            try {
                // MobileAds.initialize is launched on the main dispatcher with an empty completion
                // listener, so nothing here waits for it to finish.
                CoroutineScope(Dispatchers.Main).launch {
                    MobileAds.initialize(applicationContext) {}
                }
            } catch (_: Exception) {}
        }
    }

    fun tryShowAppOpenAd() {
        try {
            if (!appOpenShown) {
                appOpenShown = true
                if (AppSettings.isSplashEnabled) {
                    appOpenManager.showAdIfAvailable()
                }
            }
        } catch (_: Exception) {}
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Both started and resumed refresh the reference and the flag, so the value follows the
        // activity that is coming to the foreground.
        currentActivity = activity
        updateAppOpenAdState()
    }

    override fun onActivityResumed(activity: Activity) {
        // isAppPaused is false while an activity is resumed and true after a pause.
        AppSettings.isAppPaused = false
        currentActivity = activity
        updateAppOpenAdState()
    }

    override fun onActivityPaused(activity: Activity) {
        AppSettings.isAppPaused = true
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Whichever activity is destroyed, the current reference is dropped and isFirstLaunch becomes
     * true.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
        AppSettings.isFirstLaunch = true
    }

    /**
     * isFirstLaunch is false while the splash, an AdMob or an Audience Network activity is current.
     * It is true otherwise, including when currentActivity is null.
     */
    fun updateAppOpenAdState() {
        // For example, with SplashActivity current the flag is false, and with any other activity
        // class it is true.
        AppSettings.isFirstLaunch =
            !(currentActivity is SplashActivity ||
                    currentActivity is AdActivity ||
                    currentActivity is AudienceNetworkActivity)
    }

    companion object {
        var appContext: Context? = null
            private set
    }
}
