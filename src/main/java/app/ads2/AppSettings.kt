/*
 * A process-wide object holding mutable feature toggles, ad switches, update intervals and session
 * flags, together with helpers that open store pages, the share sheet and the app's settings page,
 * ask for camera and location permission, check GPS, and show snackbars and toasts. Each field is
 * a plain var on one object, so every caller reads and writes the same value, with no locking and
 * nothing kept after the process ends. Most helpers that launch an intent first check
 * resolveActivity, then wrap the launch in a try that drops any exception, so a missing handler
 * does nothing instead of crashing the caller.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.norralin.speedometer.car.speedlimit.compass.R
import com.google.android.material.snackbar.Snackbar
import java.text.NumberFormat
import me.drakeet.support.toast.ToastCompat

object AppSettings {

    /**
     * Feature toggles, each on by default until some caller assigns it.
     */
    var isSpeedometerEnabled = true
    var isCompassEnabled = true
    var isOdometerEnabled = true
    var isMaxSpeedEnabled = true
    var isAltitudeEnabled = true
    var isTripEnabled = true
    var isSpeedLimitEnabled = true
    var isSignalStrengthEnabled = true
    var isWeatherEnabled = true
    var speedUpdateInterval = 1L
    var isInterstitialHeldBack = true
    var distanceUpdateInterval = 1L
    var timeUpdateInterval = 2L
    var altitudeUpdateInterval = 1L

    /**
     * Session state flags; each starts at the value written here and changes only when a caller
     * assigns it.
     */
    var isMapShowing = false
    var isCameraPromptShown = false
    var isStoragePromptShown = false
    var isInterstitialShowing = false
    var isOnboardingShown = false
    var isTutorialShown = false
    var isAppPaused = false
    var isAppPromoActive = true
    val appPackageName = "com.examplestudio.speedometer.car"
    var pendingAction = false
    var isFirstLaunch = true
    var lastAdDisplayTime = 16L
    var sessionLaunchCount = 0
    var isLandscape = false


    fun openDeveloperPage(
        activity: Activity
    ) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data =
                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")
            }
            // resolveActivity returns null when no installed app can view this address; then
            // nothing starts and the user sees no message.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun openAppSettings(
        activity: Activity
    ) {
        try {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", "com.examplestudio.speedometer.car.speedlimit.compass", null)
                // NEW_TASK opens the settings page in its own task rather than on top of the
                // caller's back stack.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // No resolveActivity check here, so a missing settings handler surfaces as an
            // exception, which the catch below drops.
            activity.startActivity(intent)
        } catch (_: Exception) {
        }
    }



    fun shareApp(
        activity: Activity
    ) {
        try {
            // The text shared is the store address built from the running package name, with the
            // subject taken from resources.
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.shareSubject))
                putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=${activity.packageName}"
                )
            }
            if (shareIntent.resolveActivity(activity.packageManager) != null) {
                // The chooser makes the system show its picker each time, even when the user has
                // set a default app for plain text.
                activity.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "Share via"
                    )
                )
            }
        } catch (_: Exception) {
        }
    }



    fun rateApp(
        context: Context
    ) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // The address uses context.packageName, so it follows the installed app's id.
                data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
            }
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        } catch (_: Exception) {
        }
    }


    // Shows a snackbar whose action opens the app's settings page
    fun showSettingsSnackbar(activity: Activity) {
        try {
            // The snackbar action calls openAppSettings; anything thrown, such as showSnackbar
            // finding no content view, is dropped here.
            showSnackbar(activity, R.string.settingsSnackbarMessage, R.string.openSettingsLabel) { openAppSettings(activity) }
        } catch (_: Exception) {
        }
    }

    /**
     * True only when the permission is PERMISSION_GRANTED; denied or not yet asked both give
     * false.
     */
    fun hasCameraPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun requestCameraPermission(activity: Activity) {
        // When a rationale should be shown the request waits until the snackbar action is tapped;
        // otherwise it is made at once. Request code 106 tags camera results.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.CAMERA)) {
            showSnackbar(activity, R.string.cameraPermissionRationale, android.R.string.ok) {
                ActivityCompat.requestPermissions(activity, arrayOf(android.Manifest.permission.CAMERA), 106)
            }
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(android.Manifest.permission.CAMERA), 106)
        }
    }

    /**
     * Same flow as the camera request; request code 104 lets the result callback tell location
     * results from camera ones (106).
     */
    fun requestLocationPermission(activity: Activity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            showSnackbar(activity, R.string.locationPermissionRationale, android.R.string.ok) {
                ActivityCompat.requestPermissions(activity, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), 104)
            }
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), 104)
        }
    }

    /**
     * Same check as hasLocationPermission, taking an Activity.
     */
    fun checkLocationPermission(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun isGpsProviderEnabled(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Reports whether the GPS provider is switched on in system settings, which is separate
        // from holding the location permission.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    // Shows a long snackbar over the activity's content view with one action
    fun showSnackbar(activity: Activity, messageRes: Int, actionRes: Int, listener: View.OnClickListener) {
        // android.R.id.content is the parent of the view the activity set; the !! throws if it is
        // not found, and only callers that wrap the call, like showSettingsSnackbar, absorb that.
        Snackbar.make(activity.findViewById<View>(android.R.id.content)!!, activity.getString(messageRes), Snackbar.LENGTH_LONG)
            .setAction(activity.getString(actionRes), listener).show()
    }

    // Shows a short toast; API 25 goes through a separate toast class
    fun showToast(context: Context, msg: String) {
        try {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.makeText(context, msg, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        } catch (_: Exception) {
        }
    }

    // Parses with the default locale's number format, then as a plain integer, else 0
    fun String.toLocalizedInt(): Int {
        return try {
            // NumberFormat reads the leading number in the default locale and stops at the first
            // character it can't use, and toInt drops any fraction: with US settings "1,234" gives
            // 1234 and "12.7" gives 12, while with German settings "1,234" gives 1.234 and so 1;
            // text with no leading number makes parse throw.
            NumberFormat.getInstance().parse(this)?.toInt() ?: 0
        } catch (_: Exception) {
            try {
                // Reached only after the locale parse throws; if the plain parse throws too, the
                // result is 0, so "abc" gives 0.
                toInt()
            } catch (_: Exception) {
                0
            }
        }
    }

    // small index-based deep link helper mapping actions to store pages
    fun openStoreLink(activity: Activity, index: Int) {
        try {
            val uri = android.content.Intent(android.content.Intent.ACTION_VIEW)
            // Index 1 opens the developer page and 2 through 6 each open one app's store page,
            // each behind a resolveActivity check; any other index does nothing.
            when (index) {
                1 -> {
                    uri.data = android.net.Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")
                    if (uri.resolveActivity(activity.packageManager) != null) activity.startActivity(uri)
                }

                2 -> {
                    uri.data = android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.examplestudio.cleaner.junk.phonecleaner.app")
                    if (uri.resolveActivity(activity.packageManager) != null) activity.startActivity(uri)
                }
                3 -> {
                    uri.data = android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.examplestudio.voice.notepad.speech.to.text.notes")
                    if (uri.resolveActivity(activity.packageManager) != null) activity.startActivity(uri)
                }
                4 -> {
                    uri.data = android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.examplestudio.statussaver.savevideos.downloader")
                    if (uri.resolveActivity(activity.packageManager) != null) activity.startActivity(uri)
                }
                5 ->{
                    uri.data = android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.examplestudio.all.pdf.converter.pdf.reader.translate.all")
                    if (uri.resolveActivity(activity.packageManager) != null) activity.startActivity(uri)
                }
                6 -> {
                    uri.data = android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.videodownloder.alldownloadvideos")
                    if (uri.resolveActivity(activity.packageManager) != null) activity.startActivity(uri)
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ad switches, all on by default, shared by every caller through this object.
     */
    var isBannerAdEnabled = true

    var isInterstitialAdEnabled = true

    var isNativeAdEnabled = true
    var isRewardAdEnabled = true

    var isAppOpenAdEnabled = true
    var isExitAdEnabled = true

    var isLanguageSelected = true

    var isVibrationEnabled = true

    var isSoundEnabled = true

    var isDarkMode = true

    var isMapEnabled = true

    var isGpsEnabled = true

    var isSpeedAlertEnabled = true

    var isOverspeedEnabled = true

    var isShareEnabled = true

    var isRatingEnabled = true

    var isFeedbackEnabled = true

    var isPrivacyAccepted = true

    var isNightModeEnabled = true

    var isHeadingEnabled = true

    var isSplashEnabled = true

    var isWondersAdEnabled = true

    /**
     * The longest the splash waits for its ad, in seconds.
     */
    var splashDelaySeconds = 3L

    /**
     * The frequency the speedometer's stop interstitial is shown at.
     */
    var interstitialCount = 1L
}
