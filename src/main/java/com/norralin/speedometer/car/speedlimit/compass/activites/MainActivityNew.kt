/*
 * Runs a speedometer screen that tracks a trip and shows it as a dial, a digital readout or a map.
 * The action button starts a trip only after location, permission, internet and speed-limit checks
 * pass. While the trip runs, flows from LocationViewModel and TimerViewModel drive the readouts,
 * the notification and a spoken over-limit warning. Stopping sets updateAllowed and asks for a
 * reverse geocode; the address collector then saves a RecordItem and resets the readouts. The
 * InitState held by MapUtils is shared with the rest of the app, and
 * AppSettings.sessionLaunchCount holds the selected tab; onResume and the theme code both read
 * them back.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.norralin.speedometer.car.speedlimit.compass.R
import com.norralin.speedviewlib.ImageSpeedometer
import com.mohammedalaa.seekbar.RangeSeekBarView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale
import app.ads.InterstitialListener
import app.billing.BillingManager
import app.ads2.AdSettings
import app.ads2.AppSettings
import app.ui.binding.HeaderFooterBinding
import databinding.LocationDialogBinding
import app.ui.binding.RangeFilterBinding
import entities.RecordItem
import app.camera.AnalyticsLogger
import app.camera.CameraController
import app.camera.InitState
import app.camera.MapLocationController
import utils.MapScreenType
import app.camera.MapUtils
import app.camera.MiscUtils
import app.camera.TtsSpeaker
import app.camera.UiState
import listeners.MapListener
import app.notify.NotificationHelper
import repository.HistoryRepository
import location.tracking.LocationViewModel
import location.tracking.TimerViewModel

/**
 * Hosts every view through HeaderFooterBinding. It is also the single View.OnClickListener for the
 * header views registered in setupViews and setupClickListeners; onClick tells them apart by view
 * id.
 */
class MainActivityNew : MainActivityNewBase(), View.OnClickListener {

    /**
     * googleMap and lastLocation are written only by the MapListener callback passed in
     * showMyLocation, once the attached map reports ready.
     */
    private var googleMap: GoogleMap? = null
    private var lastLocation: Location? = null

    /**
     * These lateinit properties must be assigned before their first use; reading one earlier
     * throws UninitializedPropertyAccessException. textToSpeech is first read by warnIfOverSpeed
     * on a success emission.
     */
    lateinit var textToSpeech: TtsSpeaker
    lateinit var productsPurchaseHelper: BillingManager

    lateinit var mapController: MapLocationController
    lateinit var historyRepository: HistoryRepository
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch on the speed-limit seek bar. It
     * decides whether the seek bar writes the text field or the text field moves the seek bar.
     */
    private var seekBarTouched: Boolean = false
    /**
     * Flipped by toggleCounter, where true means the ticker and location observation were started.
     * stopCounter and resetSpeedometer set it back to false.
     */
    private var isStarted = false
    /**
     * Holds getUnitIndex of the saved unit and is refreshed in applySavedPreferences.
     */
    private var speedUnitIndex = 0
    /**
     * Holds whichever dialog was shown last, either the location dialog or the speed-limit dialog.
     * All dismiss handlers act on this field, so showing a new dialog replaces the reference to
     * the old one.
     */
    private lateinit var mDialog: AlertDialog

    /**
     * Toggled by the logo click. setViewMode mode 1 reads it to choose between thumbnailImage and
     * imageTopRight, and startCamera reads it to decide whether to call showMapPanel.
     */
    private var panelHidden = false
    private lateinit var speedometer: ImageSpeedometer

    /**
     * Set by startCamera and cleared by the second imageBottomRight click and by onDestroy. The
     * imageBottomRight branch uses it to choose between starting the preview and unbinding it.
     */
    private var isCameraRunning = false
    /**
     * A one-shot gate for saving a trip. stopCounter opens it just before requesting the address,
     * and the address collector closes it before saving, so each stop saves at most one record.
     */
    private var updateAllowed = false
    lateinit var cameraController: CameraController

    /**
     * The first access inflates the layout. onCreate passes the same instance to setContentView,
     * so every later binding.headerBinding access reaches the views on screen.
     */
    private val binding by lazy { HeaderFooterBinding.inflate(layoutInflater) }

    /**
     * Obtained through the viewModels delegate, so both models are scoped to this activity's
     * ViewModelStore and survive recreation caused by a configuration change.
     */
    private val speedViewModel: LocationViewModel by viewModels()
    private val timerViewModel: TimerViewModel by viewModels()
    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * before the activity is started. The settings screen opened from imageBottomLeft reports back
     * through onSettingsResult.
     */
    private val settingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onSettingsResult(result)
    }

    /**
     * Filled in onCreate with the orientation in effect when the screen was built.
     */
    private var initialOrientation = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view must be set before findViewById on the next lines, because that lookup
        // searches the content view.
        setContentView(binding.root)

        AnalyticsLogger.logMessage(currentActivity(), "Speedometer_screen_launch")

        val showBanner = AppSettings.isBannerAdEnabled
        val adContainer: LinearLayout = binding.headerBinding.bannerAd
        // The banner goes into the header's bannerAd container, and AppSettings.isBannerAdEnabled
        // decides whether it is shown.
        showBannerAd(showBanner, adContainer)

        // Paints the dial tab's colors and stores 0 in AppSettings.sessionLaunchCount.
        // applySavedPreferences and restoreState later read that value back.
        applyTheme(0)
        val header = binding.headerBinding
        header.speedLabel.visibility = View.VISIBLE
        header.separatorView.visibility = View.VISIBLE
        speedometer = ImageSpeedometer(currentActivity())
        // The !! turns a missing R.id.image view into a NullPointerException right here.
        speedometer = findViewById<ImageSpeedometer>(R.id.image)!!
        initialOrientation = resources.configuration.orientation
        // The map container and its divider start hidden; setViewMode mode 3 shows them.
        header.fragmentContainer.visibility = View.GONE
        header.divider.visibility = View.GONE

        // Order matters. setupViews installs the digital font and the listeners, and
        // applySavedPreferences then sets the meter drawable, the unit labels, view mode 1, the
        // theme and the scale again.
        setupViews()
        setupClickListeners()
        setSpeedometerScale(preferences().getSpeedScale())
        applySavedPreferences()

        // Collected in lifecycleScope, so collection ends when the activity is destroyed.
        // ErrorState also resets the shared InitState to STOP. LoadingState disables the action
        // button until a success or error arrives, and IdleState changes nothing.
        lifecycleScope.launch {
            speedViewModel.state.collectLatest { state ->
                val viewState = state.state
                when (viewState) {
                    is UiState.ErrorState -> {
                        MapUtils.setState(InitState.STOP)
                        header.actionButton.isEnabled = true
                    }

                    is UiState.LoadingState -> {
                        header.actionButton.isEnabled = false
                    }

                    is UiState.SuccessState<*> -> {
                        header.actionButton.isEnabled = true
                        speedometer.setWithTremble(true)
                        // The view model counts in km/h and km; they are shown in the chosen unit.
                        val unit = when (preferences().getSpeedUnit()) {
                            "mph" -> 0.621371f
                            "knot" -> 0.539957f
                            else -> 1f
                        }
                        // Example: a currentSpeed of 100 with unit "mph" gives 62.1371. The
                        // unrounded string is reused for the dial, the digital text, the
                        // notification and the limit check.
                        val speed = (state.currentSpeed.toFloat() * unit).toString()
                        speedometer.setSpeedAt(speed.toFloat())
                        // The converted average goes into dataLabelTwo and the converted maximum
                        // into speedUnitLabel. The address collector reads these texts back into
                        // the saved RecordItem, so they must hold converted numbers only.
                        header.dataLabelTwo.text = (state.avgSpeed.toFloat() * unit).toString()
                        header.dataValueOne.text = speed
                        header.tripValue.text =
                            String.format(Locale.US, "%.2f", state.distance.toFloat() * unit)
                        header.speedUnitLabel.text = (state.maxSpeed.toFloat() * unit).toString()

                        // The notification is refreshed on every success emission while the
                        // preference is on. Turning the preference off cancels it on the next
                        // emission.
                        if (preferences().isNotificationEnabled()) {
                            NotificationHelper.showNotification(
                                currentActivity(),
                                speed + " " + preferences().getSpeedUnit()
                            )
                        } else {
                            NotificationHelper.cancelNotification(currentActivity())
                        }
                        // The converted speed is compared with the stored limit, which the dialog
                        // saves in the unit chosen there.
                        warnIfOverSpeed(speed.toFloat())

                    }

                    is UiState.IdleState -> {}
                }

            }
        }
        lifecycleScope.launch {
            // Each emitted second count replaces the timer text with TimerViewModel's own
            // formatting.
            timerViewModel.elapsed.collectLatest { seconds ->
                header.timer.text = timerViewModel.formatElapsed(seconds)
            }
        }
        lifecycleScope.launch {
            // Empty address strings are ignored. Non-empty ones are ignored unless stopCounter has
            // opened updateAllowed, so addresses emitted during a trip never create records.
            speedViewModel.addresses.collectLatest { addressText ->
                if (addressText.isNotEmpty() && updateAllowed) {
                    // The gate is closed before the insert, so a second address arriving
                    // afterwards cannot save a duplicate record, even if this insert throws.
                    updateAllowed = false
                    try {
                        // Start time, end time and start address come from the state value at the
                        // moment the end address arrives.
                        val currentState = speedViewModel.state.value
                        val startDate = MiscUtils.formatDate(
                            currentState.startTime,
                            "dd-MM-yyyy, hh:mm:s a"
                        )
                        val endDate = MiscUtils.formatDate(
                            currentState.endTime,
                            "dd-MM-yyyy, hh:mm:s a"
                        )
                        // Distance, maximum speed and average speed each get the text of
                        // dataLabelFive appended, which applySavedPreferences sets to the unit
                        // string. Example: "6.67 knot". The timer text is stored exactly as
                        // displayed.
                        historyRepository.insertRecord(
                            RecordItem(
                                startDate,
                                endDate,
                                currentState.startAddress,
                                addressText,
                                "${header.tripValue.text} ${header.dataLabelFive.text}",
                                header.timer.text.toString(),
                                "${header.speedUnitLabel.text} ${header.dataLabelFive.text}",
                                "${header.dataLabelTwo.text} ${header.dataLabelFive.text}"
                            )
                        )
                        // Only a saved trip is reported and cleared; a failed insert keeps the
                        // readouts.
                        AppSettings.showToast(currentActivity(), getString(R.string.saved))
                        // Resets only after a successful insert; it zeroes the view models, the
                        // timer and the readouts and restores the start button.
                        resetSpeedometer()
                    } catch (e: Exception) {
                    }
                    // Runs whether the insert succeeded or threw, so the shared state always ends
                    // at STOP once an address has been consumed.
                    MapUtils.setState(InitState.STOP)

                }
            }
        }
        if (isStarted) {

            toggleCounter()
        }

        // Reapplies the stored tab's colors and then view mode 1.
        restoreState()
    }

    /**
     * Results other than RESULT_OK, or results with no data, change nothing. Any exception thrown
     * while handling the result is swallowed.
     */
    private fun onSettingsResult(result: ActivityResult) {
        try {
            val intent = result.data
            if (result.resultCode == Activity.RESULT_OK && intent != null) {
                // A language change starts a fresh instance of this screen and finishes the
                // current one. The session flags are reset first, so the new instance opens on the
                // dial tab with the map hidden.
                if (intent.getBooleanExtra("LangChange", false)) {
                    startActivity(Intent(currentActivity(), MainActivityNew::class.java))
                    AppSettings.isMapShowing = false
                    AppSettings.sessionLaunchCount = 0
                    applyTheme(0)
                    setViewMode(1)
                    finish()
                } else {
                    val isChanged = intent.getBooleanExtra("isChanges", false)
                    val header = binding.headerBinding
                    // While the camera preview is showing, the map container stays hidden so the
                    // preview keeps the space.
                    if (header.cameraPreview.visibility == View.VISIBLE) {
                        header.fragmentContainer.visibility = View.GONE
                        header.divider.visibility = View.GONE
                        header.cameraPreview.visibility = View.VISIBLE
                        header.shadeView.visibility = View.VISIBLE
                    }
                    // Preferences are reapplied only when the settings screen reports isChanges.
                    // Otherwise the unit, limit and meter style on screen are left as they were.
                    if (isChanged) {
                        applySavedPreferences()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Mode 1 is the dial, 2 the digital readout and 3 the map; any other value does nothing. Modes
     * 1 and 2 call showMapPanel, which makes the camera preview and shade visible and hides the
     * map container.
     */
    private fun setViewMode(mode: Int) {
        val header = binding.headerBinding
        when (mode) {
            1 -> {
                AppSettings.isMapShowing = false
                // INVISIBLE keeps the view's layout space, unlike GONE. Exactly one of
                // thumbnailImage and imageTopRight is visible, depending on panelHidden.
                header.thumbnailImage.visibility =
                    if (panelHidden) View.INVISIBLE else View.VISIBLE
                header.imageTopRight.visibility =
                    if (!panelHidden) View.VISIBLE else View.INVISIBLE
                showMapPanel()
                header.speedometer.visibility = View.VISIBLE
                header.shadeView.visibility = View.VISIBLE
                header.dataValueOne.visibility = View.GONE
                header.dataValueOne.visibility = View.GONE
                header.distanceValue.visibility = View.GONE
                header.divider.visibility = View.GONE
            }

            2 -> {
                showMapPanel()
                header.speedometer.visibility = View.GONE
                header.dataValueOne.visibility = View.VISIBLE
                header.distanceValue.visibility = View.VISIBLE
                header.shadeView.visibility = View.VISIBLE
                header.fragmentContainer.visibility = View.GONE
                header.divider.visibility = View.GONE
            }

            3 -> {
                header.speedometer.visibility = View.GONE
                header.dataValueOne.visibility = View.GONE
                header.distanceValue.visibility = View.GONE
                header.divider.visibility = View.VISIBLE
                header.fragmentContainer.visibility = View.VISIBLE

                // Mode 3 does not call showMapPanel. showMyLocation attaches the map into
                // fragment_container instead.
                showMyLocation()
            }
        }
    }

    private fun applySavedPreferences() {
        val header = binding.headerBinding
        val accentColor = ContextCompat.getColor(
            currentActivity(),
            R.color.accent
        )
        try {
            // The meter image comes from getSpeedometerStyle, which picks the alternate or the
            // default drawable from the isAlternateMeter flag. A failure here is logged, and the
            // remaining preferences are still applied.
            val drawableRes = getSpeedometerStyle(preferences().getMeterStyle())
            speedometer.setIndicatorColor(accentColor)
            speedometer.setImageSpeedometer(drawableRes)


        } catch (e: Exception) {
            Log.d("cvv", "applySharePreference: ${e.message}")
        }
        setViewMode(1)
        updateSpeedLimitLabel()
        // getUnitIndex maps "mph" to 1, "kmph" to 2 and "knot" to 3.
        speedUnitIndex = getUnitIndex(preferences().getSpeedUnit())
        // The four unit labels show the raw preference string, such as "kmph". The success
        // collector and the record builder rely on that same string.
        header.maxSpeedLabel.text = preferences().getSpeedUnit()
        header.dataLabelThree.text = preferences().getSpeedUnit()
        header.dataLabelFive.text = preferences().getSpeedUnit()
        header.distanceValue.text = preferences().getSpeedUnit()
        // Repaints the tab stored in sessionLaunchCount. applyTheme writes that same value back.
        applyTheme(AppSettings.sessionLaunchCount)
        setSpeedometerScale(preferences().getSpeedScale())
    }

    private fun setupViews() {
        val header = binding.headerBinding
        header.imageBottomRight.setOnClickListener(this)
        // createFromAsset reads the font on every call and throws a RuntimeException if the asset
        // cannot be found.
        val typeface = Typeface.createFromAsset(assets, "fonts/digitalfont.ttf")
        header.timer.typeface = typeface
        header.dataLabelTwo.typeface = typeface
        header.tripValue.typeface = typeface
        header.speedUnitLabel.typeface = typeface
        header.dataValueOne.typeface = typeface
        header.dataLabelThree.typeface = typeface
        header.maxSpeedLabel.typeface = typeface
        header.distanceValue.typeface = typeface
        header.dataLabelFive.typeface = typeface
        header.statusText.typeface = typeface
        header.thumbnailImage.setOnClickListener(this)
        header.actionButton.setOnClickListener(this)
        // The limit label is filled only if a limit has already been saved.
        updateSpeedLimitLabel()
    }

    private fun setupClickListeners() {
        val header = binding.headerBinding
        // Each of these views routes to onClick. A view whose id matches no branch there does
        // nothing when clicked.
        header.speedLabel.setOnClickListener(this)
        header.tripLabel.setOnClickListener(this)
        header.titleText.setOnClickListener(this)
        header.statusText.setOnClickListener(this)
        header.logoImage.setOnClickListener(this)
        header.imageTopRight.setOnClickListener(this)
        header.imageBottomLeft.setOnClickListener(this)
        header.avatarImage.setOnClickListener(this)
        header.imageTopLeft.setOnClickListener(this)


    }

    /**
     * selectedTab is 0 for the dial, 1 digital and 2 map. It is saved before colors are
     * applied, and values outside 0..2 are saved without changing colors. The action button is
     * repainted only while idle, so a running "stop" style is kept.
     */
    private fun applyTheme(selectedTab: Int) {
        val header = binding.headerBinding
        // The primary color follows the saved theme color; the secondary color is a fixed inactive
        // text color.
        val primaryColor = ContextCompat.getColor(
            currentActivity(),
            preferences().getThemeColor()
        )
        val secondaryColor = ContextCompat.getColor(
            currentActivity(),
            R.color.inactive_text
        )
        // The tab index is stored before any view is repainted.
        AppSettings.sessionLaunchCount = selectedTab
        when (selectedTab) {
            // Each tab gives its own tab label and indicator view the primary color: speedLabel
            // with separatorView for 0, tripLabel with dimView for 1, and titleText with
            // overlayView for 2. The data labels and icons get the primary color in every tab.
            0 -> {
                header.speedLabel.setTextColor(primaryColor)
                header.separatorView.setBackgroundColor(primaryColor)
                header.tripLabel.setTextColor(secondaryColor)
                header.dimView.setBackgroundColor(Color.TRANSPARENT)
                header.titleText.setTextColor(secondaryColor)
                header.overlayView.setBackgroundColor(Color.TRANSPARENT)
                if (MapUtils.getState() == InitState.NOT_STARTED || MapUtils.getState() == InitState.STOP) {
                    header.actionButton.setBackgroundColor(primaryColor)
                }
                header.dataLabelOne.setTextColor(primaryColor)
                header.timeLabel.setTextColor(primaryColor)
                header.dataLabelFour.setTextColor(primaryColor)
                header.averageSpeedLabel.setTextColor(primaryColor)
                header.thumbnailImage.setColorFilter(primaryColor)
                header.logoImage.setColorFilter(primaryColor)
            }

            1 -> {
                header.speedLabel.setTextColor(secondaryColor)
                header.separatorView.setBackgroundColor(Color.TRANSPARENT)
                header.tripLabel.setTextColor(primaryColor)
                header.dimView.setBackgroundColor(primaryColor)
                header.titleText.setTextColor(secondaryColor)
                header.overlayView.setBackgroundColor(Color.TRANSPARENT)
                if (MapUtils.getState() == InitState.NOT_STARTED || MapUtils.getState() == InitState.STOP) {
                    header.actionButton.setBackgroundColor(primaryColor)
                }

                header.dataLabelOne.setTextColor(primaryColor)
                header.timeLabel.setTextColor(primaryColor)
                header.dataLabelFour.setTextColor(primaryColor)
                header.averageSpeedLabel.setTextColor(primaryColor)
                header.thumbnailImage.setColorFilter(primaryColor)
                header.logoImage.setColorFilter(primaryColor)
            }

            2 -> {
                header.speedLabel.setTextColor(secondaryColor)
                header.separatorView.setBackgroundColor(Color.TRANSPARENT)
                header.tripLabel.setTextColor(secondaryColor)
                header.dimView.setBackgroundColor(Color.TRANSPARENT)
                header.titleText.setTextColor(primaryColor)
                header.overlayView.setBackgroundColor(primaryColor)
                if (MapUtils.getState() == InitState.NOT_STARTED || MapUtils.getState() == InitState.STOP) {
                    header.actionButton.setBackgroundColor(primaryColor)
                }
                header.dataLabelOne.setTextColor(primaryColor)
                header.timeLabel.setTextColor(primaryColor)
                header.dataLabelFour.setTextColor(primaryColor)
                header.averageSpeedLabel.setTextColor(primaryColor)
                header.thumbnailImage.setColorFilter(primaryColor)
                header.logoImage.setColorFilter(primaryColor)
            }
        }
    }

    private fun startSpeedometerWithPermission() {
        // Both checks come first. When location is off, isLocationEnabled has already shown a
        // toast before the dialog offering the settings screen appears.
        if (isLocationEnabled()) {

                if (AppSettings.hasLocationPermission(currentActivity())) {
                    startSpeedTracking()
                } else {
                    // Without permission, nothing starts now; the permission result decides what
                    // happens next.
                    AppSettings.requestLocationPermission(currentActivity())
                }

        } else {
            showLocationDialog()
        }
    }

    private fun startSpeedTracking() {
        // onClick has already checked connectivity before reaching this point. This check repeats
        // it for the path that resumes from the permission result.
        if (!internetController.isConnected()) {
            AppSettings.showToast(this, "No Internet Available")
        } else {
            // A limit of -1 means none has been saved. The dialog opens with fromStart 0, so
            // pressing Set there goes on into toggleStartStop.
            if (preferences().getSpeedLimit() == -1) {

                showSpeedLimitDialog(0)
            } else {
                toggleStartStop()
            }
        }
    }

    /**
     * Location counts as enabled if either the GPS or the network provider is on. Returning false
     * also shows a toast.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager =
            currentActivity().getSystemService(LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!gpsEnabled && !networkEnabled) {
            AppSettings.showToast(currentActivity(), "Please enable location first.")
            return false
        }
        return true
    }

    /**
     * Any unknown string maps to 1, the same index as "mph".
     */
    private fun getUnitIndex(unit: String): Int {

        return when (unit) {
            "mph" -> 1
            "kmph" -> 2
            "knot" -> 3
            else -> 1
        }


    }

    private fun toggleStartStop() {
        val header = binding.headerBinding
        val primaryColor = ContextCompat.getColor(
            currentActivity(),
            preferences().getThemeColor()
        )
        // From an idle state the button is restyled to "stop" before toggleCounter runs. From any
        // other state, stopping waits for the interstitial flow.
        if (MapUtils.getState() == InitState.STOP || MapUtils.getState() == InitState.NOT_STARTED) {
            header.actionButton.setIconResource(R.drawable.stop_icon)
            header.actionButton.setText(getString(R.string.stop))
            header.actionButton.setBackgroundColor(
                ContextCompat.getColor(
                    currentActivity(),
                    R.color.button_background
                )
            )
            header.actionButton.setStrokeColor(ColorStateList.valueOf(primaryColor))
            header.actionButton.setStrokeWidth(2)
            header.actionButton.setTextColor(primaryColor)
            header.actionButton.setIconTintResource(R.color.accent)

            toggleCounter()
        } else {
            interstitialNewController.showInterstitial(
                currentActivity(),
                AppSettings.isInterstitialAdEnabled,
                object : InterstitialListener {
                    // onAdReady is ignored. Only onAdFinished stops the trip, so tracking
                    // continues until the ad flow reports that it is finished.
                    override fun onAdReady() {}
                    override fun onAdFinished() {
                        stopCounter()
                    }
                },
                "START_STOP_COUNTER",
                AppSettings.interstitialCount
            )
        }
    }

    private fun toggleCounter() {
        // When location is off, nothing changes: isStarted and the shared state both keep their
        // values.
        if (isLocationEnabled()) {
            MapUtils.setState(InitState.STARTED)
            // The shared state becomes STARTED on both branches. The flag then decides between
            // starting the ticker with location observation and stopping tracking.
            isStarted = !isStarted
            if (isStarted) {
                timerViewModel.startTicker()
                speedViewModel.observeLocations()
            } else {
                speedViewModel.stopTracking()
            }
        }
    }


    private fun stopCounter() {
        // The readouts are not cleared here. The address collector still reads the timer, distance
        // and speed texts into the record, and resetSpeedometer clears them afterwards.
        speedViewModel.stopTracking()
        // Cleared here too, so a start before the address arrives starts tracking again.
        isStarted = false
        MapUtils.setState(InitState.STOP)
        NotificationHelper.cancelNotification(currentActivity())
        speedometer.setWithTremble(false)
        // The gate must be open before reverseGeocode is requested, or the address it produces
        // would be ignored and the trip never saved.
        updateAllowed = true
        speedViewModel.reverseGeocode(false)

    }

    private fun resetSpeedometer() {
        val primaryColor = ContextCompat.getColor(
            currentActivity(),
            preferences().getThemeColor()
        )
        val header = binding.headerBinding
        // Clears both view models first, then writes zero into every readout the success and timer
        // collectors fill.
        speedViewModel.resetState()
        timerViewModel.resetTimer()
        isStarted = false
        header.timer.text = "00:00:00"
        header.dataLabelTwo.text = "0"
        header.tripValue.text = "0"
        header.speedUnitLabel.text = "0"
        header.dataValueOne.text = "0"
        NotificationHelper.cancelNotification(currentActivity())
        header.actionButton.setIconResource(R.drawable.ic_start_icon)
        header.actionButton.setText(getString(R.string.start))
        // The start style uses setBackgroundColor with the primary color and white text, undoing
        // the stroke and accent tint set by toggleStartStop.
        header.actionButton.setBackgroundColor(primaryColor)
        binding.headerBinding.actionButton.setTextColor(Color.WHITE)
        binding.headerBinding.actionButton.setIconTintResource(R.color.on_accent)
        // The dial calls are wrapped in try, so an exception from the speedometer view cannot stop
        // the reset.
        try {
            speedometer.setWithTremble(false)
            speedometer.setSpeedAt(0F)
            speedometer.stop()
        } catch (_: Exception) {
        }
        isStarted = false

    }

    private fun getSelectedUnitBackground(meterStyle: Int): Int {
        // Every meter style returns the same selected-unit background.
        return R.drawable.unit_selected_bg
    }

    /**
     * The drawable depends only on preferences().isAlternateMeter().
     */
    private fun getSpeedometerStyle(style: Int): Int {
        return if(preferences().isAlternateMeter()){
            R.drawable.speedometer_alternate
        }else {
            R.drawable.speedometer_default
        }

    }

    // DIALOGS
    private fun showLocationDialog() {
        // The buttons are styled and wired after show(). Both buttons dismiss through mDialog,
        // which now points at this dialog.
        val primaryColor = ContextCompat.getColor(
            currentActivity(),
            preferences().getThemeColor()
        )
        val dialogBinding = LocationDialogBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(currentActivity())
        builder.setView(dialogBinding.root)
        builder.setCancelable(true)
        mDialog = builder.create()
        mDialog.show()
        dialogBinding.messageText.setTextColor(primaryColor)
        dialogBinding.enableButton.setBackgroundColor(primaryColor)
        dialogBinding.enableButton.setOnClickListener { onEnableLocationClick(it) }
        dialogBinding.cancelButton.setBackgroundColor(primaryColor)
        dialogBinding.cancelButton.setOnClickListener { dismissLocationDialog(it) }
    }

    private fun onEnableLocationClick(view: View) {
        mDialog.dismiss()
        try {
            // Opens the system location settings screen for a result. An exception from the launch
            // is swallowed.
            openLocationSettings(currentActivity())
        } catch (e: Exception) {
        }
    }

    private fun dismissLocationDialog(view: View) {
        mDialog.dismiss()
    }

    /**
     * fromStart 0 means a valid Set also starts the trip; any other value only saves the limit.
     */
    private fun showSpeedLimitDialog(fromStart: Int) {
        preferences().setDialogOpen(true)
        // Marking maps ready stops onResume from opening this dialog again on later resumes, until
        // onDestroy clears the flag.
        MapUtils.setMapsReady(true)
        val primaryColor = ContextCompat.getColor(
            currentActivity(),
            preferences().getThemeColor()
        )
        // This local binding shadows the activity's field. Inside this method and its listeners,
        // binding means the dialog's RangeFilterBinding.
        val binding = RangeFilterBinding.inflate(layoutInflater)
        // The field is prefilled only when a limit has been saved, so a first-time user sees an
        // empty field.
        if (preferences().getSpeedLimit() != -1) {
            binding.editText.setText("" + preferences().getSpeedLimit())
        }
        binding.editText.requestFocus()
        binding.editText.setSelection(binding.editText.text.toString().length)
        binding.editText.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this,
                preferences().getThemeColor()
            )
        )
        binding.editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Clearing the text resets the seek bar to 0 instead of parsing an empty string.
                if (s.toString() == "") {
                    binding.rangeSeekBar.setCurrentValue(0)
                    return
                }
                val pro = s.toString().toInt()
                // Text is copied into the seek bar only while the user is not dragging it. onProgressChanged below
                // writes progress back into the text while dragging, so this guard keeps the two
                // from feeding each other. Values above maxValue and 0 are not pushed.
                if (!seekBarTouched) {
                    if (s.toString().toInt() > binding.rangeSeekBar.maxValue) return
                    if (pro != 0) {
                        binding.rangeSeekBar.setCurrentValue(pro)
                        binding.rangeSeekBar.setAnimated(true, 500)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // A lone "0" is cleared. The listener is removed around setText so the clearing
                // edit does not run these callbacks again. Text such as "05" is left as typed.
                if (binding.editText.text.toString() == "0") {
                    binding.editText.removeTextChangedListener(this)
                    binding.editText.setText("")
                    binding.editText.addTextChangedListener(this)
                }
            }
        })
        // The seek bar maximum depends on the scale: 1 gives 220, 2 gives 90 and any other value
        // gives 40. Example: a saved limit of 150 with scale 2 is clamped to 90, and 90 is written
        // into the field.
        val scale = preferences().getSpeedScale()
        var value = preferences().getSpeedLimit()
        if (value == -1) value = 0
        when (scale) {
            1 -> {
                binding.rangeSeekBar.maxValue = 220
                if (value > binding.rangeSeekBar.maxValue) {
                    value = binding.rangeSeekBar.maxValue
                    binding.editText.setText("" + value)
                }
            }

            2 -> {
                binding.rangeSeekBar.maxValue = 90
                if (value > binding.rangeSeekBar.maxValue) {
                    value = binding.rangeSeekBar.maxValue
                    binding.editText.setText("" + value)
                }
            }

            else -> {
                binding.rangeSeekBar.maxValue = 40
                if (value > binding.rangeSeekBar.maxValue) {
                    value = binding.rangeSeekBar.maxValue
                    binding.editText.setText("" + value)
                }
            }
        }
        // Sets the seek bar directly, because the setText calls above run only when the value was
        // clamped.
        binding.rangeSeekBar.setCurrentValue(value)
        binding.filterLayout.setBackgroundResource(R.drawable.speed_limit_border)
        // The cast requires speed_limit_border to inflate as a GradientDrawable; any other
        // drawable type throws ClassCastException.
        val drawable = binding.filterLayout.background as GradientDrawable
        drawable.setStroke(5, primaryColor)
        binding.rangeSeekBar.setFillColor(primaryColor)
        // onStartTrackingTouch sets seekBarTouched and onStopTrackingTouch clears it. onProgressChanged
        // mirrors progress into the text only while the flag is set.
        binding.rangeSeekBar.setOnRangeSeekBarViewChangeListener(object :
            com.mohammedalaa.seekbar.OnRangeSeekBarChangeListener {
            override fun onStopTrackingTouch(
                rangeSeekBarView: RangeSeekBarView,
                progress: Int
            ) {
                seekBarTouched = false
            }

            override fun onStartTrackingTouch(
                rangeSeekBarView: RangeSeekBarView,
                progress: Int
            ) {
                seekBarTouched = true
            }

            override fun onProgressChanged(
                rangeSeekBarView: RangeSeekBarView,
                progress: Int,
                fromUser: Boolean
            ) {
                if (seekBarTouched) {
                    binding.editText.setText("" + progress)
                    binding.editText.setSelection(binding.editText.length())
                }
            }
        })
        val builder = AlertDialog.Builder(currentActivity())
        builder.setView(binding.root)
        builder.setCancelable(true)
        mDialog = builder.create()
        mDialog.show()
        binding.divider.backgroundTintList = ColorStateList.valueOf(
            primaryColor
        )
        // binding.divider acts as the Set control of this dialog.
        binding.divider.setOnClickListener { onSpeedDialogSet(binding, fromStart, it) }
        // Opening the dialog also calls updateUnitButtons, which highlights the saved unit and
        // writes that same unit back to preferences.
        updateUnitButtons(preferences().getSpeedUnit(), binding)
        binding.button.setOnClickListener { dismissUnitDialog(it) }
        binding.label5.setOnClickListener { onMphClick(binding, it) }
        binding.label3.setOnClickListener { onKmphClick(binding, it) }
        binding.label4.setOnClickListener { onKnotClick(binding, it) }

        // Every dismissal reapplies preferences, whether it comes from Set, the close button or
        // cancel by back or outside touch. A unit picked without pressing Set is still saved and
        // shown.
        mDialog.setOnDismissListener { onSpeedDialogDismissed(it) }
    }
    /**
     * label5 stands for mph, label3 for kmph and label4 for knot. The unit is saved immediately,
     * before Set is pressed. An unknown unit is saved without changing any button.
     */
    private fun updateUnitButtons(unit: String, binding: RangeFilterBinding) {
        val selectedBackground = getSelectedUnitBackground(preferences().getMeterStyle())
        preferences().setSpeedUnit(unit)
        when (unit) {
            "mph" -> {
                binding.label5.setBackgroundResource(selectedBackground)
                binding.label5
                    .setTextColor(ContextCompat.getColor(this, R.color.on_accent))
                binding.label3.setBackgroundResource(R.drawable.unit_unselected_bg)
                binding.label3.setTextColor(
                    ContextCompat.getColor(this, R.color.unit_text)
                )
                binding.label4.setBackgroundResource(R.drawable.unit_unselected_bg)
                binding.label4.setTextColor(
                    ContextCompat.getColor(this, R.color.unit_text)
                )
            }

            "kmph" -> {
                binding.label5.setBackgroundResource(R.drawable.unit_unselected_bg)
                binding.label5.setTextColor(
                    ContextCompat.getColor(this, R.color.unit_text)
                )
                binding.label3.setBackgroundResource(selectedBackground)
                binding.label3
                    .setTextColor(ContextCompat.getColor(this, R.color.on_accent))
                binding.label4.setBackgroundResource(R.drawable.unit_unselected_bg)
                binding.label4.setTextColor(
                    ContextCompat.getColor(this, R.color.unit_text)
                )
            }

            "knot" -> {
                binding.label5.setBackgroundResource(R.drawable.unit_unselected_bg)
                binding.label5.setTextColor(
                    ContextCompat.getColor(this, R.color.unit_text)
                )
                binding.label3.setBackgroundResource(R.drawable.unit_unselected_bg)
                binding.label3.setTextColor(
                    ContextCompat.getColor(this, R.color.unit_text)
                )
                binding.label4.setBackgroundResource(selectedBackground)
                binding.label4
                    .setTextColor(ContextCompat.getColor(this, R.color.on_accent))
            }
        }
    }

    private fun dismissUnitDialog(view: View) {
        mDialog.dismiss()
    }

    private fun onMphClick(binding: RangeFilterBinding, view: View) {
        AnalyticsLogger.logMessage(currentActivity(), "Speedometer_dialog_mph_click")
        updateUnitButtons("mph", binding)
    }

    private fun onKmphClick(binding: RangeFilterBinding, view: View) {
        AnalyticsLogger.logMessage(currentActivity(), "Speedometer_dialog_kmph_click")
        updateUnitButtons("kmph", binding)

    }

    private fun onKnotClick(binding: RangeFilterBinding, view: View) {
        AnalyticsLogger.logMessage(currentActivity(), "Speedometer_dialog_knot_click")
        updateUnitButtons("knot", binding)
    }

    private fun onSpeedDialogDismissed(di: DialogInterface) {
        applySavedPreferences()
    }

    private fun onSpeedDialogSet(binding: RangeFilterBinding, fromStart: Int, view: View) {
        AnalyticsLogger.logMessage(currentActivity(), "Speedometer_dialog_set_click")
        val inputText = binding.editText.text.toString()
        // Input that is empty or only whitespace is rejected with a toast, and the dialog stays
        // open.
        if (TextUtils.isEmpty(inputText.trim { it <= ' ' })) {
            AppSettings.showToast(currentActivity(), getString(R.string.empty))
        } else {
            // Uses the toLocalizedInt extension defined on AppSettings to turn the field text into
            // an Int.
            val speedValue = with(AppSettings) { binding.editText.text.toString().toLocalizedInt() }
            if (speedValue == 0) {
                AppSettings.showToast(currentActivity(), getString(R.string.invalid_speed_limit))
            } else if (speedValue > binding.rangeSeekBar.maxValue) {
                AppSettings.showToast(
                    currentActivity(), getString(R.string.greater_value_message) + " "
                            + binding.rangeSeekBar.maxValue
                )
            } else {
                // Saves the limit, refreshes the label and dismisses the dialog, which also
                // triggers applySavedPreferences through the dismiss listener. The trip then
                // starts only when the dialog was opened with fromStart 0.
                preferences().setSpeedLimit(speedValue)
                updateSpeedLimitLabel()
                mDialog.dismiss()
                if (fromStart == 0) {
                    toggleStartStop()
                }
            }
        }
    }

    override fun onClick(view: View) {
        val viewId = view.id
        val header = binding.headerBinding
        // The analog, digital and map branches each set their own view visibility and then call
        // applyTheme with tab 0, 1 or 2.
        if (viewId == R.id.analog) {
            AppSettings.isMapShowing = false
            header.thumbnailImage.visibility = View.VISIBLE
            header.imageTopRight.visibility = View.VISIBLE
            header.divider.visibility = View.GONE
            header.fragmentContainer
                .visibility = View.GONE
            header.dataValueOne.visibility = View.GONE
            header.distanceValue.visibility = View.GONE
            header.speedometer.visibility = View.VISIBLE
            header.dimView.visibility = View.GONE
            header.overlayView.visibility = View.GONE
            header.separatorView.visibility = View.VISIBLE
            header.shadeView.visibility = View.VISIBLE
            header.dataLabelFive.visibility = View.VISIBLE
            AnalyticsLogger.logMessage(currentActivity(), "Analog_speedometer_click")
            applyTheme(0)
        } else if (viewId == R.id.digital) {
            header.thumbnailImage.visibility = View.VISIBLE
            header.imageTopRight.visibility = View.VISIBLE
            header.dimView.visibility = View.VISIBLE
            header.overlayView.visibility = View.GONE
            header.separatorView.visibility = View.GONE
            AppSettings.isMapShowing = false
            header.divider.visibility = View.GONE
            header.fragmentContainer
                .visibility = View.GONE
            header.speedometer.visibility = View.GONE
            header.dataValueOne.visibility = View.VISIBLE
            header.distanceValue.visibility = View.VISIBLE
            header.shadeView.visibility = View.VISIBLE
            header.dataLabelFive.visibility = View.VISIBLE
            applyTheme(1)
            AnalyticsLogger.logMessage(currentActivity(), "Digital_speedometer_on_click")
        } else if (viewId == R.id.map) {
            header.dimView.visibility = View.GONE
            header.overlayView.visibility = View.VISIBLE
            header.separatorView.visibility = View.GONE
            header.speedometer.visibility = View.GONE
            header.dataValueOne.visibility = View.GONE
            header.dataLabelFive.visibility = View.GONE
            header.thumbnailImage.visibility = View.GONE
            header.imageTopRight.visibility = View.GONE
            header.divider.visibility = View.VISIBLE
            header.fragmentContainer.visibility = View.VISIBLE
            applyTheme(2)
            AnalyticsLogger.logMessage(currentActivity(), "Map_speedometer_on_click")
            // A missing connection only shows a toast; the map view is still attached.
            if (!internetController.isConnected()) {
                AppSettings.showToast(this, "No Internet Available")
            }
            // Mode 3 shows the map container and attaches the map. applyTheme(2) runs again
            // afterwards, repeating the tab colors.
            setViewMode(3)
            applyTheme(2)
        } else if (viewId == R.id.logo) {
            // panelHidden true makes controlsLayout visible and hides controlsCollapsedView; false
            // does the reverse.
            if (!panelHidden) {
                panelHidden = true
                header.controlsLayout.visibility = View.VISIBLE
                header.controlsCollapsedView.visibility = View.GONE
            } else {
                panelHidden = false
                header.controlsLayout.visibility = View.GONE
                header.controlsCollapsedView.visibility = View.VISIBLE
            }
        } else if (viewId == R.id.thumbnailImg) {
            // Collapses the controls without changing panelHidden.
            header.controlsLayout.visibility = View.GONE
            header.controlsCollapsedView.visibility = View.VISIBLE
        } else if (viewId == R.id.imageTopLeft) {
            AnalyticsLogger.logMessage(currentActivity(), "SpeedoMeter_back_click")
            // Resets the shared state to STOP before finishing, so other screens see no running
            // trip.
            MapUtils.setState(InitState.STOP)
            finish()
        }  else if (viewId == R.id.imageBottomRight) {
            // Without camera permission the first click only requests it. With permission, clicks
            // alternate between starting the preview and unbinding it.
            if (AppSettings.hasCameraPermission(currentActivity())) {
                if (!isCameraRunning) {
                    startCamera()
                } else {
                    isCameraRunning = false
                    header.shadeView.visibility = View.GONE
                    cameraController.unbindCamera()
                }
            } else {
                AppSettings.requestCameraPermission(currentActivity())
            }
        } else if (viewId == R.id.speedLabel || viewId == R.id.statusText) {
            // Opened with fromStart 1, so Set only saves the limit and never starts a trip.
            showSpeedLimitDialog(1)
        } else if (viewId == R.id.avatarImage) {
            if (internetController.isConnected()) {

                productsPurchaseHelper.launchPurchaseFlow(currentActivity())
            } else {
                AppSettings.showToast(this, "check internet connection")
            }
        } else if (viewId == R.id.imageBottomLeft) {
            val intent = Intent(currentActivity(), SettingActivity::class.java)
            // Opens the settings screen through the registered launcher, so its result reaches
            // onSettingsResult.
            settingLauncher.launch(intent)
        } else if (viewId == R.id.imageTopRight) {
            // Switches orientation based on the current one and saves the choice through
            // isLandscape. imageBottomLeft is shown only in landscape.
            val currentOrientation = resources.configuration.orientation
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                AnalyticsLogger.logMessage(
                    currentActivity(), "Speedometer_landscape_click"
                )
                header.imageBottomLeft.visibility = View.VISIBLE
                AppSettings.isLandscape = true
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                AnalyticsLogger.logMessage(currentActivity(), "Speedometer_potrait_click")
                header.imageBottomLeft.visibility = View.GONE
                AppSettings.isLandscape = false
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else if (viewId == R.id.action_button) {
            AnalyticsLogger.logMessage(currentActivity(), "Speedometer_start_click")
            // Marking maps ready also stops onResume from opening the speed-limit dialog on the
            // next resume.
            MapUtils.setMapsReady(true)
            if (internetController.isConnected()) {
                startSpeedometerWithPermission()
            } else {
                AppSettings.showToast(this, "No Internet Available")
            }
        }
    }


    private fun showMyLocation() {
        // Sets isMapShowing before attaching the map, so the flag is already true while the map
        // loads.
        AppSettings.isMapShowing = true
        mapController.attachMap(
            R.id.fragment_container,
            MapScreenType.MY_LOCATION,
            currentActivity(),
            object : MapListener {
                override fun onMapReady(map: GoogleMap, location: Location?) {
                    googleMap = map
                    lastLocation = location
                }
            }
        )
    }


    /**
     * Scale 0 runs from 0 to 90 with 16 ticks spaced 6 apart, and it is the only case that also
     * sets the minimum. Scale 1 runs to 360 with 19 ticks spaced 20 apart, scale 2 to 90 like
     * scale 0, and scales 3 and 4 run to 40 with 9 ticks spaced 5 apart. Any other value leaves
     * the dial unchanged.
     */
    private fun setSpeedometerScale(style: Int) {
        when (style) {
            0 -> {
                try {
                    speedometer.setMinSpeed(0f)
                    speedometer.setMaxSpeed(90f)
                    speedometer.setTicks(
                        0F,
                        6F,
                        12F,
                        18F,
                        24F,
                        30F,
                        36F,
                        42F,
                        48F,
                        54F,
                        60F,
                        66F,
                        72F,
                        78F,
                        84F,
                        90F
                    )
                } catch (e: Exception) {
                }
            }

            1 -> {
                try {
                    speedometer.setMaxSpeed(360f)
                    speedometer.setTicks(
                        0F,
                        20F,
                        40F,
                        60F,
                        80F,
                        100F,
                        120F,
                        140F,
                        160F,
                        180F,
                        200F,
                        220F,
                        240F,
                        260F,
                        280F,
                        300F,
                        320F,
                        340F,
                        360F
                    )
                } catch (e: Exception) {
                }
            }

            2 -> {
                try {
                    speedometer.setMaxSpeed(90f)
                    speedometer.setTicks(
                        0F,
                        6F,
                        12F,
                        18F,
                        24F,
                        30F,
                        36F,
                        42F,
                        48F,
                        54F,
                        60F,
                        66F,
                        72F,
                        78F,
                        84F,
                        90F
                    )
                } catch (e: Exception) {
                }
            }

            3 -> {
                try {
                    speedometer.setMaxSpeed(40f)
                    speedometer.setTicks(
                        0F,
                        5F,
                        10F,
                        15F,
                        20F,
                        25F,
                        30F,
                        35F,
                        40F
                    )
                } catch (e: Exception) {
                }
            }

            4 -> {
                try {
                    speedometer.setMaxSpeed(40f)
                    speedometer.setTicks(
                        0F,
                        5F,
                        10F,
                        15F,
                        20F,
                        25F,
                        30F,
                        35F,
                        40F
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Speaks on every success emission while the speed is above the limit, not once per crossing.
     * Example: with a limit of 80, a speed of 80.5 speaks and 80.0 does not.
     */
    private fun warnIfOverSpeed(speed: Float) {
        val maxSpeedLimit = preferences().getSpeedLimit()
        if (speed > maxSpeedLimit) {
            textToSpeech.speak(
                "Please control your speed you are running on high speed."
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun restoreState() {
        // Repaints the stored tab's colors before switching to view mode 1.
        applyTheme(AppSettings.sessionLaunchCount)

        setViewMode(1)
    }

    @SuppressLint("SetTextI18n")
    private fun updateSpeedLimitLabel() {
        // A limit of -1 means none is saved, and the label's text is left unchanged.
        val limit = preferences().getSpeedLimit()
        if (limit != -1) {
            binding.headerBinding.statusText.text = "" + limit
        }
    }


    /**
     * Only the first result is compared with PackageManager.PERMISSION_GRANTED. An
     * empty array, as from a cancelled request, counts as a denial. Code 104 resumes at
     * startSpeedTracking and 106 at startCamera.
     */
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request codes other than 104 and 106 are ignored after the call to super. A denial for
        // either code shows the settings snackbar.
        when (requestCode) {
            104 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    startSpeedTracking()
                } else {
                    AppSettings.showSettingsSnackbar(currentActivity())
                }
            }

            106 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    startCamera()
                } else {
                    AppSettings.showSettingsSnackbar(currentActivity())
                }
            }
        }
    }

    private fun startCamera() {
        // The flag is set before the preview is attached, so the next imageBottomRight click
        // unbinds the camera.
        isCameraRunning = true
        val header = binding.headerBinding
        header.cameraPreview.visibility = View.VISIBLE
        header.shadeView.visibility = View.VISIBLE
        val context = currentActivity()
        val previewView = header.cameraPreview
        cameraController.attach(context, previewView)
        // With the panel shown, showMapPanel also hides the map container so the preview has the
        // space.
        if (!panelHidden) {
            showMapPanel()
        }
    }

    /**
     * Despite its name, this shows the camera preview and shade and hides the map container and
     * its divider.
     */
    private fun showMapPanel() {
        val header = binding.headerBinding
        header.cameraPreview.setVisibility(View.VISIBLE)
        header.shadeView.setVisibility(View.VISIBLE)
        header.fragmentContainer.setVisibility(View.GONE)
        header.divider.setVisibility(View.GONE)
    }

    override fun onDestroy() {
        NotificationHelper.cancelNotification(
            currentActivity()
        )
        // The notification is cancelled and the dialog flag cleared before super.onDestroy. The
        // camera and the maps-ready flag are released after it.
        preferences().setDialogOpen(false)
        super.onDestroy()
        isCameraRunning = false
        cameraController.unbindCamera()
        // Clearing the flag lets a later portrait onResume with no running trip open the
        // speed-limit dialog again.
        MapUtils.setMapsReady(false)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun showNextScreen() {
        val orientation = resources.configuration.orientation
        // From landscape, this first returns to portrait. Only a call made while already in
        // portrait stops the shared state and finishes the screen.
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            AppSettings.isLandscape = false
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            AnalyticsLogger.logMessage(currentActivity(), "SpeedoMeter_back_click")
            MapUtils.setState(InitState.STOP)
            finish()
        }
    }

    private fun openLocationSettings(activity: Activity) {
        try {
            // Launches the system location settings for a result. An exception from the launch is
            // swallowed.
            activity.startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                3003
            )
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        val primaryColor = ContextCompat.getColor(
            currentActivity(),
            preferences().getThemeColor()
        )
        val header = binding.headerBinding
        // recreate() is requested first and the flag is cleared afterwards, so the recreated
        // instance does not recreate again. The rest of this method still runs on the current
        // instance.
        if (AdSettings.instance.recreatePending) {
            currentActivity().recreate()
            AdSettings.instance.recreatePending = false
        }
        // A trip left STARTED is restored: dial view, stop styling on the button and a fresh call
        // to observeLocations. The button tint here is set through backgroundTintList.
        if (MapUtils.getState() == InitState.STARTED) {
            applyTheme(0)
            header.thumbnailImage.visibility = View.VISIBLE
            header.imageTopRight.visibility = View.VISIBLE
            header.divider.visibility = View.GONE
            header.fragmentContainer.visibility = View.GONE
            header.dataValueOne.visibility = View.GONE
            header.distanceValue.visibility = View.GONE
            header.speedometer.visibility = View.VISIBLE
            header.dimView.visibility = View.GONE
            header.overlayView.visibility = View.GONE
            header.separatorView.visibility = View.VISIBLE
            speedViewModel.observeLocations()
            header.actionButton.text = getString(R.string.stop)
            header.actionButton.strokeColor =
                ColorStateList.valueOf(primaryColor)
            header.actionButton.strokeWidth = 2
            header.actionButton.setIconResource(R.drawable.stop_icon)
            header.actionButton.setTextColor(primaryColor)
            header.actionButton.setIconTintResource(R.color.accent)
            header.actionButton.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        currentActivity(), R.color.button_background
                    )
                )
        } else {
            // When no trip is running, the screen is in portrait and maps are not yet marked
            // ready, the speed-limit dialog opens with fromStart 1.
            if (resources.configuration.orientation
                == Configuration.ORIENTATION_PORTRAIT && !MapUtils.getMapsReady()
            ) {
                showSpeedLimitDialog(1)
            }
        }
    }
}
