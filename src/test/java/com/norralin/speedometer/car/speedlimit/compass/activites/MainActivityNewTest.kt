/*
 * Exercises the speedometer screen end to end. A trip is started through the permission and limit
 * prompts, then fed simulated GPS fixes one second apart. It shows current, top and average speed,
 * distance and time in the chosen unit, and on stop it is saved to history with looked-up start
 * and end places. Further tests cover the limit dialog's checks, the over-limit voice, the ongoing
 * notification, the analog, digital and map views, the camera background, orientation, purchase,
 * Settings results and back handling.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.location.LocationManager.NETWORK_PROVIDER
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.ads2.AppSettings
import app.camera.InitState
import app.camera.MapUtils
import app.location.LocationFinder
import app.resources.AppComponents
import app.ui.binding.RangeFilterBinding
import app.ui.binding.ToolbarBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.mohammedalaa.seekbar.RangeSeekBarView
import com.norralin.speedometer.car.speedlimit.compass.R
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import scopes.ComponentHolder

@RunWith(RobolectricTestRunner::class)
class MainActivityNewTest {
    /**
     * The app_preferences file is where the screen reads speed_limit, speed_unit, speed_scale and
     * premium, so the tests seed and check values there.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    private val gps = shadowOf(app.getSystemService(LocationManager::class.java))
    /**
     * Miles per kilometre: 72 km/h is 44.74 mph, and a 0.044 km distance is 0.0273 miles.
     */
    private val mph = 0.621371

    /** The trip state is in statics, which outlast a test. */
    @Before
    fun notStarted() {
        MapUtils.setState(InitState.NOT_STARTED)
        MapUtils.setMapsReady(false)
    }

    /**
     * Empties the test store after each test, so a product offered in the purchase test is not
     * offered to the next one.
     */
    @After
    fun emptyStore() = BillingClient.setStoreForTest(listOf(), listOf())

    /**
     * Advances the main looper's clock by millis and runs whatever falls due; with 0, it runs only
     * what is due now.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The screen as Home's card opens it; the limit dialog of its first showing is closed. */
    private fun open() = Robolectric.buildActivity(MainActivityNew::class.java).setup().get()
        .also { limitDialog().button.performClick(); idle() }

    /**
     * The screen's controls are reached through a ToolbarBinding bound to the stringUpperW view,
     * so every test reads them by the same names.
     */
    private val MainActivityNew.views get() = ToolbarBinding.bind(findViewById<View>(R.id.stringUpperW)!!)

    /**
     * Binds the latest dialog's layout by going from its filterButton up two parents; that view
     * has to stay the binding's root for the lookup to work.
     */
    private fun limitDialog() =
        RangeFilterBinding.bind(ShadowDialog.getLatestDialog().findViewById<View>(R.id.filterButton)!!.parent.parent as View)

    /**
     * Grants both location permissions before enabling the GPS provider and posting the fix, so
     * the screen may read it; longitude and speed default to 0.
     */
    private fun gpsAt(latitude: Double, longitude: Double = 0.0, speed: Float = 0f) {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        gps.setProviderEnabled(GPS_PROVIDER, true)
        gps.simulateLocation(Location(GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.speed = speed
        })
    }

    /** A fix on the meridian (0.0002 degree is 22 m) at the speed in m/s; a second passes. */
    private fun drive(latitude: Double, speed: Float) = gpsAt(latitude, speed = speed).also { idle(1000) }

    /** Every reverse lookup of the app's location finder finds this address. */
    private fun geocoderFinds(line: String) {
        val finder = ((app as ComponentHolder).component as AppComponents.AppComponentImpl).locationRepositoryProvider.get()
        // Kotlin keeps a by-lazy property in a hidden field whose name ends in $delegate. The
        // field is opened by reflection, and reading the Lazy's value creates the Geocoder if it
        // was not yet made.
        val geocoder = LocationFinder::class.java.getDeclaredField("geocoder\$delegate").also { it.isAccessible = true }
        // The shadow Geocoder then answers every reverse lookup with one US-locale Address whose
        // first line is the given text.
        shadowOf((geocoder.get(finder) as Lazy<*>).value as Geocoder)
            .setFromLocation(listOf(Address(Locale.US).also { it.setAddressLine(0, line) }))
    }

    /** The texts start with these km/h (or km) in mph. */
    private fun assertMph(kmh: List<Double>, texts: List<CharSequence>) = kmh.zip(texts).forEach { (k, text) ->
        assertEquals("$kmh in mph: $texts", k * mph, text.split(" ")[0].toDouble(), 0.01)
    }

    /**
     * Goes from a refused start to a saved trip. With both providers off, a toast asks for
     * location. With GPS on, start requests fine location with code 104. Granting it opens the
     * limit dialog, where picking mph, typing 100 and pressing divider starts the trip.
     */
    @Test
    fun tripAsksTheLimitFirstShowsItsFiguresInTheUnitAndStopSavesIt() {
        geocoderFinds("1 Start Street")
        val screen = open()
        val views = screen.views
        val providers = shadowOf(screen.getSystemService(LocationManager::class.java)) // the screen's
        listOf(GPS_PROVIDER, NETWORK_PROVIDER).forEach { providers.setProviderEnabled(it, false) }
        views.actionButton.performClick()
        assertEquals("Please enable location first.", ShadowToast.getTextOfLatestToast())
        providers.setProviderEnabled(GPS_PROVIDER, true)
        views.actionButton.performClick()
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(ACCESS_FINE_LOCATION, "104"), asked.requestedPermissions.toList() + "${asked.requestCode}")
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // The grant result is passed in by hand, with 0 as PERMISSION_GRANTED.
        screen.onRequestPermissionsResult(104, asked.requestedPermissions, intArrayOf(0))
        // No limit yet: it is asked for, and its Set starts the trip.
        limitDialog().run { label5.performClick(); editText.setText("100"); divider.performClick() }
        assertEquals(screen.getString(R.string.stop), views.actionButton.text.toString())

        // Shown speeds follow each fix's own speed field: the second fix covers 22 m in one
        // second, which would be 79 km/h, yet the expected top speed is 72 km/h.
        drive(0.0, 10f) // the start
        drive(0.0002, 20f) // 22 m at 72 km/h
        drive(0.0004, 10f) // 22 m more at 36 km/h
        // gauge, digits, distance, top and average speed; trip time
        assertMph(listOf(36.0, 36.0, 0.044, 72.0, 54.0), listOf(views.speedometer.speed.toString()) +
            listOf(views.dataValueOne, views.tripValue, views.speedUnitLabel, views.dataLabelTwo).map { it.text })
        // Worked numbers: the current 36 km/h is 22.37 mph, 0.044 km is 0.027 mi, the top 72 is
        // 44.74, and the average 54, the mean of 72 and 36, is 33.55. Three one-second drives give
        // a timer of 00:00:03.
        assertEquals(listOf("00:00:03", "mph"), listOf(views.timer.text.toString(), views.dataLabelFive.text.toString()))

        // Stop: the end is looked up, the trip saved in history_table's columns, the display reset.
        geocoderFinds("9 End Road")
        // The end place is stubbed before the stop click, so the lookup made at stop finds it,
        // while the start place found at the start is kept.
        views.actionButton.performClick()
        idle()
        assertEquals(screen.getString(R.string.saved), ShadowToast.getTextOfLatestToast())
        val trip = screen.historyRepository.getAll().single()
        // Both times must match day-month-year, hour:minute, a seconds field of any digit count,
        // and AM or PM.
        val date = Regex("\\d\\d-\\d\\d-\\d{4}, \\d\\d:\\d\\d:\\d+ [AP]M")
        assertTrue(trip.startTime + trip.stopTime, listOf(trip.startTime, trip.stopTime).all(date::matches))
        assertEquals(listOf("1 Start Street", "9 End Road", "00:00:03"), listOf(trip.startLocation, trip.endLocation, trip.duration))
        // The stored figures are text in the chosen unit, so the saved trip holds mph values that
        // are read back with the same conversion.
        assertMph(listOf(0.044, 72.0, 54.0), listOf(trip.distance, trip.maxSpeed, trip.avgSpeed))
        assertEquals(listOf("0", "0", "0", "00:00:00", screen.getString(R.string.start)),
            listOf(views.dataValueOne, views.tripValue, views.speedUnitLabel, views.timer, views.actionButton).map { it.text.toString() })

        // The next trip counts from nothing.
        views.actionButton.performClick()
        // The next trip starts from 0.001, away from the last fix. Its 22 m at 5 m/s give 0.022 km
        // and an 18 km/h top speed, 11.18 mph, so nothing from the first trip carries over.
        drive(0.001, 5f)
        drive(0.0012, 5f) // 22 m at 18 km/h
        assertMph(listOf(18.0, 0.022), listOf(views.speedUnitLabel.text, views.tripValue.text))
        assertEquals("00:00:02", views.timer.text.toString())
    }

    @Test
    fun aStopWithNoAddressYetStartsAgainAndAFailedSaveKeepsTheTrip() {
        // With speed_limit already stored, the start click tracks right away instead of asking for
        // a limit.
        prefs.edit().putInt("speed_limit", 100).apply()
        gpsAt(0.0)
        val screen = open()
        val views = screen.views
        geocoderFinds("") // the end address is not known yet: nothing is saved
        views.actionButton.performClick()
        drive(0.0, 10f)
        drive(0.0002, 10f)
        views.actionButton.performClick()
        idle()
        views.actionButton.performClick() // start again: it tracks
        drive(0.0004, 20f)
        // The digits show km/h to one decimal, since no unit has been stored: 20 m/s gives 72.0.
        assertEquals("72.0", views.dataValueOne.text.toString())

        val component = (app as ComponentHolder).component as AppComponents.AppComponentImpl
        // Dropping history_table through the app's database makes the insert at stop fail, so no
        // saved toast appears and the figures stay on screen.
        component.appDataBaseProvider.get().openHelper.writableDatabase.execSQL("DROP TABLE history_table")
        geocoderFinds("9 End Road")
        views.actionButton.performClick()
        idle()
        assertFalse(ShadowToast.showedToast(screen.getString(R.string.saved)))
        assertEquals("72.0", views.dataValueOne.text.toString())
    }

    @Test
    fun limitDialogKeepsSliderAndNumberInStepSavesTheUnitRefusesBadValues() {
        prefs.edit().putInt("speed_scale", 2).apply() // limits up to 90
        val screen = Robolectric.buildActivity(MainActivityNew::class.java).setup().get()
        val dialog = limitDialog()
        // The slider's value is read from RangeSeekBarView's private currentValue field by
        // reflection.
        val slider = RangeSeekBarView::class.java.getDeclaredField("currentValue").also { it.isAccessible = true }
        dialog.editText.setText("30")
        assertEquals(30, slider.getInt(dialog.rangeSeekBar))
        // The slider needs a size before touches land on it: at 1000 px wide, x = 500 is half of
        // the range up to 90, and it is read back in the text as 45.
        dialog.rangeSeekBar.layout(0, 0, 1000, 40)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) // dragged to the middle
            dialog.rangeSeekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 500f, 20f, 0))
        assertEquals("45", dialog.editText.text.toString())

        // Each unit label saves its unit to speed_unit at once, before Set is pressed: label4
        // gives knot, label5 mph and label3 kmph.
        for ((label, unit) in listOf(dialog.label4 to "knot", dialog.label5 to "mph", dialog.label3 to "kmph")) {
            label.performClick()
            assertEquals(unit, prefs.getString("speed_unit", null))
        }
        // A lone 0 is cleared, so it is refused as empty.
        val refusals = listOf("", "0", "91").map { typed ->
            dialog.editText.setText(typed)
            dialog.divider.performClick()
            ShadowToast.getTextOfLatestToast()
        }
        val empty = screen.getString(R.string.empty)
        // 91 is one over the 90 cap, and the message appends the cap after a space.
        assertEquals(listOf(empty, empty, screen.getString(R.string.greater_value_message) + " 90"), refusals)
        assertEquals(-1, prefs.getInt("speed_limit", -1))
        dialog.editText.setText("60")
        dialog.divider.performClick()
        assertEquals(60, prefs.getInt("speed_limit", -1))
        assertEquals("60", screen.views.statusText.text.toString())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun overTheLimitTheVoiceWarns() {
        // The limit of 40 is read in the stored unit, mph, so the warning needs more than 40 mph.
        prefs.edit().putInt("speed_limit", 40).putString("speed_unit", "mph").apply()
        gpsAt(0.0)
        val screen = open()
        screen.views.actionButton.performClick()
        drive(0.0, 15f)
        drive(0.0002, 15f) // 54 km/h: 33.6 mph
        val voice = shadowOf(screen.textToSpeech.tts)
        assertEquals(listOf<String>(), voice.spokenTextList)
        drive(0.0004, 20f) // 72 km/h: 44.7 mph
        // The check is on the set of spoken lines, so the same warning may be spoken more than
        // once.
        assertEquals(setOf("Please control your speed you are running on high speed."), voice.spokenTextList.toSet())
    }

    @Test
    fun speedNotificationDuringATripUntilItStops() {
        prefs.edit().putInt("speed_limit", 100).apply() // the notification is on unless turned off
        gpsAt(0.0)
        val screen = open()
        screen.views.actionButton.performClick()
        drive(0.0, 10f)
        drive(0.0002, 10f)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val shown = notifications.allNotifications.single()
        // The notification text is the current speed in km/h, the default unit here: 10 m/s gives
        // 36.0 kmph.
        assertEquals("36.0 kmph", shown.extras.getString(Notification.EXTRA_TEXT))
        assertTrue(shown.flags and Notification.FLAG_ONGOING_EVENT != 0)

        screen.views.actionButton.performClick()
        assertEquals(0, notifications.allNotifications.size)
    }

    @Test
    fun analogDigitalAndMapViewsSwitchAndTheMapIsAtTheUser() {
        gpsAt(51.5007, -0.1246)
        val screen = open()
        val views = screen.views
        // Lists, in this order, whether the analog gauge, the digits and the map container are
        // visible.
        val shown = { listOf(views.speedometer, views.dataValueOne, views.fragmentContainer).map { it.visibility == View.VISIBLE } }
        views.tripLabel.performClick()
        assertEquals(listOf(false, true, false), shown())
        views.titleText.performClick()
        idle()
        assertEquals(listOf(false, false, true), shown())
        var map: GoogleMap? = null
        (screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as SupportMapFragment).getMapAsync { map = it }
        idle()
        assertEquals(51.5007, map!!.cameraPosition.target.latitude, 1e-6)
        assertEquals(-0.1246, map!!.cameraPosition.target.longitude, 1e-6)
        views.speedLabel.performClick()
        assertEquals(listOf(true, false, false), shown())
    }

    /** There is no camera here: the preview gets its controller, but no frames. */
    @Test
    fun cameraBackgroundTogglesAfterThePermission() {
        val screen = open()
        val views = screen.views
        views.imageBottomRight.performClick()
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(CAMERA, "106"), asked.requestedPermissions.toList() + "${asked.requestCode}")

        shadowOf(app).grantPermissions(CAMERA)
        screen.onRequestPermissionsResult(106, arrayOf(CAMERA), intArrayOf(0))
        val first = views.cameraPreview.controller
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(views.cameraPreview.visibility, views.shadeView.visibility))
        views.imageBottomRight.performClick()
        assertEquals(View.GONE, views.shadeView.visibility)
        views.imageBottomRight.performClick()
        // Turning the background off and on again gives the preview a new controller, and the
        // shade shows again.
        assertNotSame(first, views.cameraPreview.controller)
        assertEquals(View.VISIBLE, views.shadeView.visibility)
    }

    @Test
    fun orientationTogglesAndTheControlsCollapseAndExpand() {
        val controller = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        controller.get().views.imageTopRight.performClick()
        assertEquals(SCREEN_ORIENTATION_LANDSCAPE, controller.get().requestedOrientation)
        RuntimeEnvironment.setQualifiers("+land")
        val views = controller.configurationChange().get().views
        views.imageTopRight.performClick()
        assertEquals(SCREEN_ORIENTATION_PORTRAIT, controller.get().requestedOrientation)

        // Lists whether controlsLayout and controlsCollapsedView are visible; thumbnailImage
        // collapses the controls and logoImage expands them, so exactly one of the two shows.
        val shown = { listOf(views.controlsLayout, views.controlsCollapsedView).map { it.visibility == View.VISIBLE } }
        views.thumbnailImage.performClick()
        assertEquals(listOf(false, true), shown())
        views.logoImage.performClick()
        assertEquals(listOf(true, false), shown())
    }

    @Test
    fun aRealRotationKeepsTheScreenAndItsSettingsButton() {
        val controller = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        val screen = controller.get()
        screen.views.imageTopRight.performClick()
        RuntimeEnvironment.setQualifiers("+land")
        // assertSame shows the configuration change is handled in place, with no new activity. In
        // landscape, imageBottomLeft then shows and opens SettingActivity for a result.
        assertSame(screen, controller.configurationChange().get())
        assertEquals(View.VISIBLE, screen.views.imageBottomLeft.visibility)
        screen.views.imageBottomLeft.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun premiumStartsThePurchaseAndSettingsResultIsApplied() {
        val screen = open()
        val views = screen.views
        views.avatarImage.performClick()
        assertEquals("Try Again", ShadowToast.getTextOfLatestToast()) // the store is not reached yet
        // Started as the splash does, with the product on offer: the flow starts, ends unpaid.
        BillingClient.setStoreForTest(listOf(ProductDetails(AppSettings.appPackageName, "inapp", null)), listOf())
        screen.productsPurchaseHelper.initialize()
        // Waits up to 200 passes of 10 ms for the helper to be ready, idling the main looper each
        // time so its callbacks run.
        for (i in 0 until 200) if (!screen.productsPurchaseHelper.isReady()) Thread.sleep(10).also { idle() }
        views.avatarImage.performClick()
        idle()
        // There is still only one toast in all: the purchase flow that ends unpaid adds none, and
        // premium stays false.
        assertEquals(1, ShadowToast.shownToastCount())
        assertFalse(prefs.getBoolean("premium", false))

        views.imageTopRight.performClick() // Settings shows in landscape
        views.imageBottomLeft.performClick()
        val settings = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(SettingActivity::class.java.name, settings.component!!.className)
        prefs.edit().putString("speed_unit", "knot").apply()
        // An isChanges result applies the preferences again, so the knot unit stored meanwhile
        // shows in dataLabelFive.
        shadowOf(screen).receiveResult(settings, Activity.RESULT_OK, Intent().putExtra("isChanges", true))
        assertEquals("knot", views.dataLabelFive.text.toString())
        views.imageBottomLeft.performClick()
        shadowOf(screen).receiveResult(settings, Activity.RESULT_OK, Intent().putExtra("LangChange", true))
        assertEquals(MainActivityNew::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun backInLandscapeReturnsToPortraitThenLeaves() {
        RuntimeEnvironment.setQualifiers("+land")
        val controller = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        // Back in landscape only turns the screen to portrait; a second back in portrait finishes
        // the screen and sets the trip state in MapUtils to STOP.
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertEquals(SCREEN_ORIENTATION_PORTRAIT, controller.get().requestedOrientation)
        assertFalse(controller.get().isFinishing)

        RuntimeEnvironment.setQualifiers("+port")
        controller.configurationChange().get().onBackPressedDispatcher.onBackPressed()
        assertTrue(controller.get().isFinishing)
        assertEquals(InitState.STOP, MapUtils.getState())
    }
}
