package app.activity

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.norralin.speedometer.car.speedlimit.compass.AppClass
import com.norralin.speedometer.car.speedlimit.compass.R
import app.ads.InterstitialController
import androidx.activity.OnBackPressedCallback
import com.google.android.ump.FormError
import app.consent.ConsentManager
import app.ads.banner.BannerAdController
import app.base.NativeAdController
import androidx.appcompat.app.AppCompatActivity
import app.internet.InternetController
import app.locale.LocaleWrapper
import app.prefs.AppPreferences
import javax.inject.Inject

abstract class BaseActivity : InjectingActivity() {
    lateinit var sharePreference: AppPreferences
    lateinit var mContext: AppCompatActivity
    var activityName: String = ""

    @Inject lateinit var internetController: InternetController
    @Inject lateinit var bannerAdController: BannerAdController
    @Inject lateinit var nativeAdController: NativeAdController
    @Inject lateinit var interstitialNewController: InterstitialController
    @Inject lateinit var googleMobileAdsConsentManager: ConsentManager

    abstract fun showNextScreen()

    fun onAdFlowComplete() = showNextScreen()

    /** The screen itself, under the names the screens use for it. */
    fun getActivityContext(): BaseActivity = this

    fun activityContext(): BaseActivity = this

    fun hostActivity(): BaseActivity = this

    fun currentActivity(): BaseActivity = this

    /** The screen as a Context; an ad shows over it. */
    val appContext: Context
        get() = this

    fun preferences(): AppPreferences = sharePreference

    /** A plain banner into container, which is hidden when none shows (so for the others below). */
    fun showBannerAd(enabled: Boolean, container: ViewGroup) = bannerAdController.loadBanner(
        this, enabled, container, getString(R.string.banner_ad_id), false, false)

    /** key names the placement; top makes the banner collapse toward the top edge. */
    fun loadCollapsibleBanner(
        enabled: Boolean, container: ViewGroup, key: String, adUnitId: String, top: Boolean,
    ) = bannerAdController.loadBanner(this, enabled, container, adUnitId, true, top)

    /**
     * Shows the native ad preloaded under key when usePreloaded, else loads one; withMedia adds
     * its image or video.
     */
    fun loadNativeAd(
        key: String, enabled: Boolean, usePreloaded: Boolean, container: ViewGroup, withMedia: Boolean,
    ) = nativeAdController.showNativeAd(
        this, enabled, container, key, getString(R.string.native_ad_id), usePreloaded, withMedia)

    fun showNativeAd(
        enabled: Boolean, container: ViewGroup, key: String, adUnitId: String, withMedia: Boolean,
    ) = nativeAdController.showNativeAd(this, enabled, container, key, adUnitId, false, withMedia)

    fun requestConsent() {
        // Consent is gathered only when it was never stored as accepted, ads cannot yet be
        // requested, and the device is online.
        if (!sharePreference.isConsentAccepted && !googleMobileAdsConsentManager.canRequestAds && internetController.isConnected) {
            googleMobileAdsConsentManager.gatherConsent(this) { showAdAfterConsent(this, it) }
        }
    }

    fun setActivityTag(activityName: String) {
        this.activityName = activityName
    }

    /**
     * Every activity's resources resolve through the locale chosen by LocaleWrapper.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading decorView installs the window's decor before super.onCreate runs.
        window.decorView
        super.onCreate(savedInstanceState)
        (AppClass.appContext as AppClass).applyNightMode()
        mContext = this@BaseActivity
        // When the callback's handleOnBackPressed fires, the subclass moves on through
        // showNextScreen.
        onBackPressedDispatcher.addCallback(mContext, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onAdFlowComplete()
            }
        })
        // activityName is checked here, so a subclass must set it before this onCreate runs, or
        // consent is requested.
        if (this@BaseActivity.activityName != "SplashActivity") requestConsent()
    }

    companion object {
        fun showAdAfterConsent(activity: BaseActivity, consentStatus: FormError?) {
            val context = AppClass.appContext as AppClass
            // Mobile ads start with whatever canRequestAds reports once consent gathering
            // finishes.
            context.initMobileAds(activity.googleMobileAdsConsentManager.canRequestAds)
        }
    }
}
