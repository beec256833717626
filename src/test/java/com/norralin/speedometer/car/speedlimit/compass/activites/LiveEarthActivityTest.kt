/*
 * Drives the live map screen under Robolectric. Opening with location off asks for fine location,
 * and a refusal shows a sheet that opens the app's details settings. After permission is granted
 * there, the screen asks for the location-settings resolution, whose refusal shows a GPS sheet;
 * once GPS is on, the map sits at the user at zoom 14 with the my-location layer. Typed or spoken
 * searches move the camera only when the geocoder finds a place and a network is active. The zoom
 * buttons step the zoom, and the filter card brings the map back to the user.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.location.LocationManager
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import app.ui.binding.ButtonLottieTextBinding
import com.google.android.gms.maps.model.LatLng
import com.norralin.speedometer.car.speedlimit.compass.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LiveEarthActivityTest {
    private val home = LatLng(51.5007, -0.1246)
    /**
     * The two points lie far apart, so assertAt can tell a move to the found place from staying at
     * the user.
     */
    private val tower = address("Champ de Mars, Paris", 48.8584, 2.2945)

    /** The permission sheet on show, read through its binding. */
    private fun sheet() =
        ButtonLottieTextBinding.bind(ShadowDialog.getLatestDialog().findViewById<View>(R.id.animationButton)!!.parent.parent as View)

    @Test
    fun openingAsksForLocationThenGpsThenShowsTheMapAtTheUser() {
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val activity = Robolectric.buildActivity(LiveEarthActivity::class.java).setup().get()
        val screen = shadowOf(activity)
        val asked = screen.lastRequestedPermission
        // Only the fine permission is requested, not coarse, although both are granted later.
        assertArrayEquals(arrayOf(ACCESS_FINE_LOCATION), asked.requestedPermissions)

        // Refused: the sheet tells why and offers the app's settings.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        var sheet = sheet()
        assertEquals(activity.getString(R.string.location_permission_title), sheet.titleText.text.toString())
        assertEquals(activity.getString(R.string.location_permission_message), sheet.subtitleText.text.toString())
        assertEquals(activity.getString(R.string.open_settings), sheet.button.text.toString())
        sheet.button.performClick()
        // The settings screen is opened for a result, and its return, even when cancelled, is what
        // makes the screen check again.
        val settings = screen.nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)

        // Allowed there; GPS is off, so the location settings are asked for; refused, the GPS sheet shows.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        screen.receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        idle()
        // The location-settings prompt is answered through its intent-sender request code;
        // cancelling it brings up the GPS sheet in place of the permission sheet.
        screen.callOnActivityResult(screen.lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)
        sheet = sheet()
        assertEquals(activity.getString(R.string.gps_disabled_title), sheet.titleText.text.toString())
        assertEquals(activity.getString(R.string.gps_disabled_message), sheet.subtitleText.text.toString())
        assertEquals(activity.getString(R.string.enable_gps), sheet.button.text.toString())

        // GPS on: the map opens at the user, with the my-location layer.
        gpsAt(home.latitude, home.longitude)
        sheet.button.performClick()
        idle()
        val map = activity.map(activity.binding.fragmentContainer)
        assertAt(home, map)
        assertEquals(14f, map.cameraPosition.zoom)
        assertTrue(map.isMyLocationEnabled)
    }

    @Test
    fun searchByTypingOrVoiceMovesTheMapToThePlace() {
        userAt(home.latitude, home.longitude)
        val activity = Robolectric.buildActivity(LiveEarthActivity::class.java).setup().get()
        idle()
        val map = activity.map(activity.binding.fragmentContainer)

        // An unknown place and an empty field leave the map where it is.
        geocoderFinds()
        activity.binding.searchField.setText("Nowhere at all")
        activity.binding.banner.performClick()
        activity.binding.searchField.setText("  ")
        activity.binding.banner.performClick()
        idle()
        assertAt(home, map)

        geocoderFinds(tower)
        activity.binding.searchField.setText("Eiffel Tower")
        activity.binding.banner.performClick()
        idle()
        assertAt(LatLng(tower.latitude, tower.longitude), map)

        // Spoken: the words fill the field, and the search goes there.
        val rome = address("Piazza del Colosseo, Roma", 41.8902, 12.4922)
        geocoderFinds(rome)
        // The spoken words land in searchField, and the following banner click searches for them
        // just as for typed text.
        activity.speak(activity.binding.avatar, "Colosseum")
        assertEquals("Colosseum", activity.binding.searchField.text.toString())
        activity.binding.banner.performClick()
        idle()
        assertAt(LatLng(rome.latitude, rome.longitude), map)

        // Offline, the search only says so.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.binding.banner.performClick()
        assertEquals(activity.getString(R.string.device_offline), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun zoomMapTypesAndTrackBackToTheUser() {
        userAt(home.latitude, home.longitude)
        val activity = Robolectric.buildActivity(LiveEarthActivity::class.java).setup().get()
        idle()
        val map = activity.map(activity.binding.fragmentContainer)
        activity.binding.thumbnailImage.performClick()
        assertEquals(15f, map.cameraPosition.zoom)
        // From 15, two badgeImage clicks give 13, so each click moves the zoom by one level.
        activity.binding.badgeImage.performClick()
        activity.binding.badgeImage.performClick()
        assertEquals(13f, map.cameraPosition.zoom)
        assertMapTypesMatchTitles(activity.binding.bottomNav, map)

        geocoderFinds(tower)
        activity.binding.searchField.setText("Eiffel Tower")
        activity.binding.banner.performClick()
        idle()
        geocoderFinds(address("Westminster, London", home.latitude, home.longitude))
        // After the move to the found place, a filterCard click finds the user again; with the
        // geocoder stubbed to an address at home, the camera returns there.
        activity.binding.filterCard.performClick()
        idle()
        assertAt(home, map)
    }
}
