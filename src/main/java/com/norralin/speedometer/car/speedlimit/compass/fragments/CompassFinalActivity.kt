/*
 * Shows a live compass screen: a CompassSensor listener sends each azimuth to the UI thread, where
 * it rotates the dial image and updates the angle label. A LocationTracker supplies latitude and
 * longitude, shown as degrees, minutes and seconds with hemisphere letters. onCreate creates the
 * sensor and the tracker before onStart and onResume use them. It then checks for a magnetic
 * sensor and, if one exists, for location service and permission. Results from the settings screen
 * (request 3003) and from permission requests 104 and 106 feed back into the tracker, and the
 * style picker's result replaces the stored dial image.
 */
package com.norralin.speedometer.car.speedlimit.compass.fragments

import helpers.AngleFormatter
import helpers.CompassSensor
import helpers.LocationTracker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import app.ads2.AdSettings
import app.ads2.AppSettings
import app.camera.AnalyticsLogger
import com.norralin.speedometer.car.speedlimit.compass.R
import app.ui.binding.DetailBinding
import app.ui.binding.RelativeLayoutBinding
import app.ui.binding.TwoTextBinding
import com.norralin.speedometer.car.speedlimit.compass.activites.CompassStyleActivity
import app.activity.BaseActivity
import kotlin.math.abs

class CompassFinalActivity : BaseActivity() {
    /**
     * Last angle applied to the dial, used as the start of the next rotation animation; it starts
     * at 0, so the first animation begins from an unrotated dial.
     */
    private var currentAzimuth = 0f
    private lateinit var binding: DetailBinding
    /**
     * Set in onCreate before refreshCoordinates runs, which dereferences it with !!, and replaced
     * with a fresh tracker once permission is confirmed.
     */
    private var locationTracker: LocationTracker? = null
    private var compassSensor: CompassSensor? = null
    private var angleFormatter: AngleFormatter? = null

    /**
     * Assigned only in showLocationDialog, whose button listeners dismiss it.
     */
    private lateinit var mDialog: AlertDialog
    /**
     * Registered as a property initializer so the launcher exists before the activity starts; only
     * an OK result with a position other than -1 changes the dial.
     */
    private val styleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                val selectedPosition = data?.getIntExtra("selectedPosition", -1)

                if (selectedPosition != -1) {
                    // The position indexes the dial list from AdSettings, and its image is saved
                    // in preferences, so the next onCreate shows the same dial.
                    sharePreference.setCompassImage(AdSettings.instance.getDials()[selectedPosition!!].image)
                    binding.iconThree.setImageResource(sharePreference.getCompassImage())
                }
            }
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated first because every later step in onCreate writes to its views.
        binding = DetailBinding.inflate(
            layoutInflater
        )
        AnalyticsLogger.logMessage(getActivityContext(), "Compass_activity_launch")
        binding.iconThree.setImageResource(sharePreference.getCompassImage())
        binding.actionButton.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), sharePreference.getThemeColor()))
        binding.actionButton.setOnClickListener {
            AnalyticsLogger.logMessage(getActivityContext(), "Compass_activity_compass_style")

            styleLauncher.launch(Intent(getActivityContext(), CompassStyleActivity::class.java))
        }
        showNativeAd(
            AppSettings.isOverspeedEnabled,
            binding.footerLayout,
            "compass_collapsable",
            getString(R.string.compassNativeAdId),
            true
        )
        // Created unconditionally, so refreshCoordinates below has a non-null tracker even if
        // permission is still missing.
        locationTracker = LocationTracker(this)
        setContentView(binding.root)
        angleFormatter = AngleFormatter(this)

        // The sensor must exist before onStart, which calls start on it through !!.
        initCompassSensor()
        refreshCoordinates()
        // if no magnetic sensor, only show a notice dialog
        if (!hasMagneticSensor()) {
            showNoSensorDialog()
        } else {
            // check location permission and start track location if
            // location is enabled.
            startLocationTracking()
        }
        // The back icon logs "Compass_back_click" here, and showNextScreen logs it again before
        // finishing.
        binding.iconOne.setOnClickListener {
            AnalyticsLogger.logMessage(getActivityContext(), "Compass_back_click")
            showNextScreen()
        }
    }

    /**
     * Has three outcomes: service off shows the settings dialog, permission missing requests it,
     * and otherwise the tracker is rebuilt.
     */
    private fun startLocationTracking() {
        // check whether location service is enabled or not
        if (isLocationEnabled()) {
            // check location permission
            if (AppSettings.checkLocationPermission(getActivityContext())) {
                locationTracker = LocationTracker(this)
            } else {
                AppSettings.requestLocationPermission(getActivityContext())
            }
        } else {
            // if not, show dialog to enable location service
            showLocationDialog()
        }
    }

    /**
     * Returns false only when both GPS and network providers are off, and shows a toast as a side
     * effect in that case.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager = getActivityContext()
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
            AppSettings.showToast(getActivityContext(), "Please enable location first.")
            return false
        }
        return true
    }

    /**
     * Request code 3003 is the one onActivityResult matches to re-run startLocationTracking; a
     * failed launch is swallowed, and the screen stays as it is.
     */
    private fun openLocationSettings(activity: Activity) {
        try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            activity.startActivityForResult(intent, 3003)
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Cancelable prompt: the second button dismisses it and opens location settings, the first
     * only dismisses it; both use the theme color.
     */
    private fun showLocationDialog() {
        val dialogBinding = RelativeLayoutBinding.inflate(
            layoutInflater
        )
        val builder = AlertDialog.Builder(getActivityContext())
        builder.setView(dialogBinding.getRoot())
        builder.setCancelable(true)
        mDialog = builder.create()
        mDialog.show()

        dialogBinding.secondButton.setBackgroundColor(
            ContextCompat.getColor(
                getActivityContext(),
                sharePreference.getThemeColor()
            )
        )
        dialogBinding.secondButton.setOnClickListener {
            mDialog.dismiss()
            try {
                openLocationSettings(getActivityContext())
            } catch (e: Exception) {
                // ignore
            }
        }

        dialogBinding.firstButton.setBackgroundColor(
            ContextCompat.getColor(
                getActivityContext(),
                sharePreference.getThemeColor()
            )
        )
        dialogBinding.firstButton.setOnClickListener {
            mDialog.dismiss()
        }
    }

    /**
     * The listener posts to the UI thread because it changes views, rotating the dial before
     * updating the text.
     */
    private fun initCompassSensor() {
        compassSensor = CompassSensor(this)
        val listener: CompassSensor.OnAzimuthChangedListener = CompassSensor.OnAzimuthChangedListener {
            runOnUiThread {
                rotateCompass(it)
                showAzimuthText(it)
            }
        }
        compassSensor!!.setListener(listener)
    }

    /**
     * Not cancelable, so only a tap on secondText closes it; the screen itself stays open without
     * compass updates.
     */
    private fun showNoSensorDialog() {
        val dialogBinding = TwoTextBinding.inflate(
            layoutInflater
        )
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogBinding.getRoot())
        builder.setCancelable(false)
        val alert = builder.create()

        dialogBinding.secondText
            .setTextColor(ContextCompat.getColor(getActivityContext(), sharePreference.getThemeColor()))
        dialogBinding.secondText.setOnClickListener { view: View? ->
            if (alert != null && alert.isShowing && !isFinishing) {
                alert.dismiss()
            }
        }
        alert.show()
    }

    /**
     * True when the device reports at least one magnetic field sensor.
     */
    private fun hasMagneticSensor(): Boolean {
        val sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        val sensors = sensorManager.getSensorList(Sensor.TYPE_MAGNETIC_FIELD)
        return !sensors.isEmpty()
    }

    public override fun showNextScreen() {
        AnalyticsLogger.logMessage(getActivityContext(), "Compass_back_click")
        finish()
    }

    /**
     * Any return from request 3003 re-checks location, whatever the result code, since the user
     * may have turned the service on in settings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3003) {
            startLocationTracking()
        }
    }

    /**
     * Codes 104 and 106 are handled the same way: an empty result array, as from an interrupted
     * request, counts as a denial and shows the settings snackbar.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            104 -> if (grantResults.size == 0 ||
                grantResults[0] != PackageManager.PERMISSION_GRANTED
            ) {
                AppSettings.showSettingsSnackbar(getActivityContext())
            } else {
                locationTracker = LocationTracker(this)
            }

            106 -> if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AppSettings.showSettingsSnackbar(getActivityContext())
            } else {
                locationTracker = LocationTracker(this)
            }
        }
    }

    /**
     * start runs in both onStart and onResume, and stop in both onPause and onStop, so a normal
     * cycle calls each twice on the same CompassSensor.
     */
    override fun onResume() {
        super.onResume()
        // Refreshing here picks up a position that became available while the user was in
        // settings.
        refreshCoordinates()
        compassSensor!!.start()
    }

    override fun onPause() {
        super.onPause()
        compassSensor!!.stop()
    }

    override fun onStart() {
        super.onStart()
        Log.d(TAG, "start compass")
        compassSensor!!.start()
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "stop compass")
        compassSensor!!.stop()
    }

    /**
     * Writes nothing when the tracker cannot get a location, so the previous text stays.
     */
    private fun refreshCoordinates() {
        val tracker = locationTracker
        if (tracker!!.canGetLocation()) {
            val latitude = tracker.getLatitude()
            val longitude = tracker.getLongitude()
            val latitudeStr = formatCoordinate(latitude, true)
            binding.titleText.text = latitudeStr
            val longitudeStr = formatCoordinate(longitude, false)
            binding.subtitleText.text = longitudeStr
        }
    }

    /**
     * Truncates rather than rounds each part and drops the sign. For example, 40.7128 gives 40,
     * then 0.7128 × 60 = 42.768, so 42 minutes, then 0.768 × 60 = 46.08, so 46 seconds, giving
     * "40° 42' 46". As a side effect it writes the hemisphere label, N or S for latitude and E or
     * W for longitude, followed by "L". Zero counts as N or E. For example, -73.9857 gives "73°
     * 59' 8" and "WL".
     */
    private fun formatCoordinate(coordinate: Double, isLatitude: Boolean): String {
        val degree = abs(coordinate).toInt()
        val minutes = ((abs(coordinate) - degree) * 60).toInt()
        val seconds = (abs((abs(coordinate) - degree) * 60 - minutes) * 60).toInt()
        if (isLatitude) {
            var stringBuilder = StringBuilder()
            if (coordinate < 0) {
                stringBuilder.append("S")
            } else {
                stringBuilder.append("N")
            }
            stringBuilder.append("L")
            binding.valueText.text = stringBuilder.toString()
        } else {
            var stringBuilder = StringBuilder()
            if (coordinate < 0) {
                stringBuilder.append("W")
            } else {
                stringBuilder.append("E")
            }
            stringBuilder.append("L")
            binding.detailText.text = stringBuilder.toString()
        }
        return StringBuilder().apply {
            append(degree) // Append the degree value
            append("°") // Append the degree symbol
            append(" ") // Append a space
            append(minutes) // Append the minutes value
            append("'") // Append the minute symbol
            append(" ") // Append a space
            append(seconds) // Append the seconds value
        }.toString()
    }

    private fun showAzimuthText(angle: Float) {
        binding.labelText.text = angleFormatter!!.format(angle)
    }

    /**
     * Both angles are negated, so the dial turns opposite to the heading and pivots at its own
     * center. For example, going from 10 to 30 animates from -10° to -30°.
     */
    private fun rotateCompass(angle: Float) {
        Log.d(TAG, "will set rotation from $currentAzimuth to $angle")
        val animation: Animation = RotateAnimation(
            -currentAzimuth, -angle,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // Saved before the animation runs so the next call starts where this one ends.
        currentAzimuth = angle

        animation.duration = 500
        animation.repeatCount = 0
        // fillAfter keeps the final rotation on screen, because a view animation does not change
        // the view's own rotation property.
        animation.fillAfter = true
        binding.iconThree.startAnimation(animation)
    }

    companion object {
        private const val TAG = "CompassActivity"
    }
}
