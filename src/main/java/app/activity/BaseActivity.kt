package app.activity

import android.content.Context
import android.os.Bundle
import com.norralin.speedometer.car.speedlimit.compass.AppClass
import app.ads.InterstitialController
import d.w_2
import com.google.android.ump.FormError
import app.consent.ConsentManager
import app.banner.BannerAdController
import app.nativead.NativeAdController
import i.b_2
import app.network.InternetController
import app.locale.LocaleWrapper
import app.prefs.AppPreferences
import javax.inject.Inject

abstract class BaseActivity : ThemedActivity() {
    lateinit var sharePreference: AppPreferences
    lateinit var mContext: b_2
    var activityName: String = ""

    @Inject lateinit var internetController: InternetController
    @Inject lateinit var bannerAdController: BannerAdController
    @Inject lateinit var nativeAdController: NativeAdController
    @Inject lateinit var interstitialNewController: InterstitialController
    @Inject lateinit var googleMobileAdsConsentManager: ConsentManager

    abstract fun showNextScreen()

    fun onAdFlowComplete() = showNextScreen()

    fun requestConsent() {
        // Consent is gathered only when it was never stored as accepted, ads cannot yet be
        // requested, and the device is online.
        if (!sharePreference.isConsentAccepted && !googleMobileAdsConsentManager.canRequestAds && internetController.isConnected) {
            googleMobileAdsConsentManager.gatherConsent(this) { showAdAfterConsent(this, it) }
        }
    }

    fun updateActivityName(activityName: String) {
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
        // When the callback's d() fires, the subclass moves on through showNextScreen.
        b().h(mContext, object :
            w_2(true) {
            override fun d() {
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
