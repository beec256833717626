/*
 * Runs the launch screen: it asks Google Play for an immediate app update, then gathers ad
 * consent, then fills a 0–100% progress bar while a splash interstitial loads, and finally opens
 * LanguageActivity. Control flows checkForUpdate → proceedToNext → startSplash → the ad listener →
 * openLanguageScreen. Several callbacks can reach each step, so boolean flags make each step run
 * once. progressStarted also decides whether the lifecycle methods pause, resume or destroy the ad
 * controller and animator.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites

import app.ads.InterstitialListener
import app.ads.SplashAdController
import app.camera.AnalyticsLogger
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.billing.BillingManager
import com.facebook.ads.AudienceNetworkAds
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.norralin.speedometer.car.speedlimit.compass.AppClass
import com.norralin.speedometer.car.speedlimit.compass.R
import app.ui.binding.LoadingBinding
import app.ads2.AppSettings
import javax.inject.Inject

class SplashActivity : SplashBase() {

    @Inject
    lateinit var productsPurchaseHelper: BillingManager

    @Inject
    lateinit var splashAdController: SplashAdController

    private val binding by lazy {
        LoadingBinding.inflate(layoutInflater)
    }

    /**
     * Set by completeProgress. After that the update listener stops writing, so a late animator
     * frame cannot pull the bar back below 100%.
     */
    private var progressFinished = false
    /**
     * Guards proceedToNext, which the update-info success, failure and cancel paths and the update
     * flow result can each reach.
     */
    private var nextScreenRequested = false
    /**
     * Set on the first startSplash call. onPause, onResume and onDestroy touch the ad controller
     * and animator only once this is true.
     */
    private var progressStarted = false
    /**
     * languageNavigationDone lets openLanguageScreen run once. languageStarted separately guards
     * the startActivity and finish pair.
     */
    private var languageNavigationDone = false
    private var languageStarted = false
    private var valueAnimator: ValueAnimator? = null

    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Both the cancelled and the RESULT_FIRST_USER outcomes of the immediate update flow continue
     * to consent and the splash through proceedToNext.
     */
    private val updateResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_FIRST_USER ->
                    proceedToNext()
                Activity.RESULT_CANCELED ->
                    proceedToNext()
            }
        }

    /**
     * Registered only when an immediate update flow starts. When the download finishes it offers a
     * restart snackbar, and onDestroy unregisters it.
     */
    private val installStateListener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            // if the update is downloaded
            showUpdateSnackbar()
        }
    }

    override fun showNextScreen() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setActivityTag("SplashActivity")
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        productsPurchaseHelper.initialize()
        splashAdController.prepare()
        // Every path out of checkForUpdate ends in startSplash: directly when offline, otherwise
        // through proceedToNext, so this call starts the progress bar.
        checkForUpdate()
        applyLayoutDirection()
        // cancel counters
        sharePreference.putInt(
            "START_STOP_COUNTER", -1,
        )
        sharePreference.putInt(
            "DARK_MODE_COUNTER", -1,
        )
        with(binding) {
            AnalyticsLogger.logMessage(appContext, "Splash_screen_launch")
            binding.titleText.text = SpannableString(getString(R.string.loading_your_speedometer)).apply {
                val text = this.toString()
                // For text such as "Loading, speed", the comma sits at index 7, so the colour span
                // covers index 8 to the end. With no comma, indexOf gives -1 and startIdx is 0.
                // With a trailing comma, startIdx equals the length. In both cases no span is set.
                val startIdx = text.indexOf(",", 0) + 1
                if (startIdx > 0 && startIdx < text.length) {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(this@SplashActivity, R.color.colorE)),
                        startIdx,
                        text.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }
            animationView.addAnimatorListener(
                object : AnimatorListenerAdapter() {
                    // Holds the animation on its last frame once it ends, instead of letting it
                    // reset.
                    override fun onAnimationEnd(animation: Animator) {
                        binding.animationView.pauseAnimation()
                        binding.animationView.frame = binding.animationView.maxFrame.toInt()
                    }
                },
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_ad, menu)
        // The preferences item is shown only when the consent manager reports that privacy options
        // are required.
        menu?.findItem(R.id.preferencesOption)?.isVisible = googleMobileAdsConsentManager.isPrivacyOptionsRequired()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Errors from unregistering or destroying are swallowed, so super.onDestroy still runs.
        try {
            appUpdateManager?.unregisterListener(installStateListener)
            if (progressStarted) {
                splashAdController.destroy()
            }
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The popup is anchored to the toolbar view that has the selected item's id.
        val anchor = findViewById<View>(item.itemId)
        PopupMenu(
            this,
            anchor,
        ).apply {
            menuInflater.inflate(R.menu.privacy_ad_menu, menu)
            this.show()
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.privacyId -> {
                        // Choosing the privacy entry refreshes consent info with an empty
                        // callback, and returning true marks the click as handled.
                        googleMobileAdsConsentManager.requestConsentInfoUpdate(this@SplashActivity) {
                        }
                        true
                    }
                    else -> false
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        try {
            if (progressStarted) {
                splashAdController.pause()
                pauseAnimator()
            }
            // The Lottie animation is paused even before the splash has started, while the
            // animator and ad are paused only after startSplash.
            binding.animationView.pauseAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            if (progressStarted) {
                // The animator is resumed only if it was paused mid-run. Once completeProgress has
                // run, it stays stopped at 100%.
                if (!progressFinished && valueAnimator?.isPaused == true) {
                    valueAnimator?.resume()
                }
                if (progressStarted) {
                    splashAdController.resume(appContext, AppSettings.isSplashEnabled)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun completeProgress() {
        // Pausing before setting the flag and the 100% values stops any further animator frames
        // from overwriting them.
        pauseAnimator()
        progressFinished = true
        with(binding) {
            progressIndicator.progress = 100
            countText.text = "100%"
        }
    }

    private fun applyLayoutDirection() {
        val direction = resources.configuration.layoutDirection

        // The image is mirrored by a 180° turn in right-to-left layouts.
        if (direction == View.LAYOUT_DIRECTION_RTL) {
            binding.imageView.rotation = 180f
        } else {
            binding.imageView.rotation = 0f
        }
    }

    private fun checkForUpdate() {
        // When offline, the update check and the consent step are skipped entirely.
        if (!internetController.isConnected()) {
            startSplash()
            return
        }
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo

        // Only an available update that allows the IMMEDIATE type starts the flow. Every other
        // outcome, including a throw from starting it, goes straight to proceedToNext.
        appUpdateInfoTask
            .addOnSuccessListener { appUpdateInfo: AppUpdateInfo? ->
                if (appUpdateInfo != null &&
                    appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    // request the update.
                    try {
                        appUpdateManager!!.registerListener(installStateListener)
                        appUpdateManager!!.startUpdateFlowForResult(
                            appUpdateInfo,
                            updateResultLauncher,
                            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
                        )
                    } catch (e: Exception) {
                        proceedToNext()
                    }
                } else {
                    proceedToNext()
                }
            }.addOnFailureListener { exception: Exception ->
                proceedToNext()
            }.addOnCanceledListener { proceedToNext() }
    }

    private fun startSplash() {
        // proceedToNext can call this twice (from the consent callback and the canRequestAds
        // check), so the second call returns here.
        if (progressStarted) return
        progressStarted = true
        val animator = ValueAnimator.ofFloat(0f, 100f).also {
            valueAnimator = it
        }

        // Premium, splash-disabled or offline runs get a fixed 1.1 s bar. Otherwise the duration
        // is the configured delay plus one second, for example 3 s gives 4000 ms.
        if (sharePreference.isPremium() || !AppSettings.isSplashEnabled || !internetController.isConnected()) {
            animator.duration = 1100L
        } else {
            animator.duration = (AppSettings.splashDelaySeconds * 1000L) + 1000L
        }
        // The float value is truncated for display, so 99.7 shows as 99%.
        animator.addUpdateListener { animation ->
            if (!progressFinished) {
                val value = animation.animatedValue as Float
                binding.progressIndicator.progress = value.toInt()
                binding.countText.text = String.format("%s%s", value.toInt(), "%")
            }
        }
        animator.start()

        val app = AppClass.appContext as AppClass
        app.initServices()
        // Mobile Ads starts with the consent answer, and the splash ad loads only after the
        // services have started.
        app.initMobileAds(googleMobileAdsConsentManager.canRequestAds)
        // onAdReady only fills the bar to 100%, while onAdFinished also navigates, so the language
        // screen opens only after the ad flow reports it has finished.
        splashAdController.loadAndShow(
            appContext,
            AppSettings.isSplashEnabled,
            object : InterstitialListener {
                override fun onAdReady() {
                    completeProgress()
                }

                override fun onAdFinished() {
                    completeProgress()
                    openLanguageScreen()
                }
            },
        )
        // Failures here are ignored so they cannot block the splash.
        try {
            AudienceNetworkAds.initialize(appContext)
        } catch (e: Exception) {
        }
    }

    fun openLanguageScreen() {
        // Reached from onAdFinished, so repeated callbacks return here and do not launch the next
        // screen twice.
        if (languageNavigationDone) return

        languageNavigationDone = true
        completeProgress()

        if (!languageStarted) {
            languageStarted = true
            // The native ad for the language screen is preloaded before that screen starts.
            nativeAdController.preloadNativeAd(appContext, AppSettings.isNativeAdEnabled, "KEY_FOR_LANGUAGE_START_NATIVE")
            startActivity(
                Intent(appContext, LanguageActivity::class.java).apply {
                    putExtra("isFromSplash", true)
                },
            )

            finish()
        }
    }

    private fun pauseAnimator() {
        // Pausing only a running animator leaves a finished or never-started one untouched.
        valueAnimator?.let {
            if (it.isRunning) it.pause()
        }
    }

    private fun proceedToNext() {
        if (nextScreenRequested) return
        nextScreenRequested = true

        // The consent form callback and the canRequestAds check may both call startSplash, and its
        // guard absorbs the duplicate. When ads can already be requested, the splash starts
        // without waiting for the form to close.
        if (!sharePreference.isPremium() && internetController.isConnected()) {
            googleMobileAdsConsentManager.showConsentForm(this@SplashActivity) {
                startSplash()
            }
            if (googleMobileAdsConsentManager.canRequestAds) {
                startSplash()
            }
        } else {
            startSplash()
        }
    }

    // Displays the snackbar notification and call to action.
    private fun showUpdateSnackbar() {
        // The indefinite snackbar stays until the user taps Restart, which tells the update
        // manager to install the downloaded update.
        Snackbar.make(
            binding.root,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE,
        ).apply {
            setAction("Restart") { appUpdateManager?.completeUpdate() }
            setActionTextColor(ContextCompat.getColor(this@SplashActivity, R.color.snackbarAction))
            show()
        }
    }
}
