package com.norralin.speedometer.car.speedlimit.compass.activites

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.View
import androidx.core.view.forEach
import androidx.fragment.app.FragmentActivity
import app.location.LocationFinder
import app.resources.AppComponents
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Locale
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scopes.ComponentHolder

/**
 * What the map and places screens' tests share: the user's place, the geocoder's answers, the map,
 * the recognizer, an installed Maps app and what the screens start.
 */
internal val app get() = RuntimeEnvironment.getApplication()

internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Location allowed, GPS on and the device at (lat, lng). */
internal fun userAt(lat: Double, lng: Double) {
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    gpsAt(lat, lng)
}

internal fun gpsAt(lat: Double, lng: Double) {
    val manager = shadowOf(app.getSystemService(LocationManager::class.java))
    manager.setLocationEnabled(true)
    manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
        it.latitude = lat
        it.longitude = lng
        it.time = System.currentTimeMillis()
        it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })
}

internal fun address(line: String, lat: Double, lng: Double) =
    Address(Locale.US).also { it.latitude = lat; it.longitude = lng; it.setAddressLine(0, line) }

/** Every lookup of the app's location finder (by name or by position) finds these addresses. */
internal fun geocoderFinds(vararg found: Address) {
    val finder = ((app as ComponentHolder).component as AppComponents.AppComponentImpl).locationRepositoryProvider.get()
    val geocoder = LocationFinder::class.java.getDeclaredField("geocoder\$delegate").also { it.isAccessible = true }
    shadowOf((geocoder.get(finder) as Lazy<*>).value as Geocoder).setFromLocation(found.toList())
}

/** The map the screen attached in its container. */
internal fun FragmentActivity.map(container: View): GoogleMap {
    var map: GoogleMap? = null
    (supportFragmentManager.findFragmentById(container.id) as SupportMapFragment).getMapAsync { map = it }
    idle()
    return map!!
}

internal val GoogleMap.at get() = cameraPosition.target

internal fun assertAt(expected: LatLng, map: GoogleMap) {
    assertEquals(expected.latitude, map.at.latitude, 1e-6)
    assertEquals(expected.longitude, map.at.longitude, 1e-6)
}

/** A recognizer is installed; a tap on mic asks it and it hears `words`. */
internal fun FragmentActivity.speak(mic: View, words: String) {
    val recognizer = ResolveInfo().also { it.activityInfo = ActivityInfo().also { a -> a.packageName = "speech"; a.name = "Recognizer" } }
    shadowOf(packageManager).addResolveInfoForIntent(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer)
    mic.performClick()
    val asked = shadowOf(this).nextStartedActivityForResult
    assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
    shadowOf(this).receiveResult(asked.intent, Activity.RESULT_OK,
        Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words)))
    idle()
}

/** Each item of the map-type bar sets the map type its title names. */
internal fun assertMapTypesMatchTitles(bar: BottomNavigationView, map: GoogleMap) {
    val types = mapOf("Normal" to GoogleMap.MAP_TYPE_NORMAL, "Satellite" to GoogleMap.MAP_TYPE_SATELLITE,
        "Terrain" to GoogleMap.MAP_TYPE_TERRAIN, "Hybrid" to GoogleMap.MAP_TYPE_HYBRID)
    bar.menu.forEach {
        bar.selectedItemId = it.itemId
        assertEquals(it.title.toString(), types.getValue(it.title.toString()), map.mapType)
    }
}

internal fun clipboardText() =
    app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

/** The text the screen handed to the share chooser. */
internal fun sharedText(activity: Activity): String {
    val chooser = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    assertEquals(Intent.ACTION_SEND, send.action)
    return send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
}

/** Google Maps is installed and opens geo:, Street View and web links. */
internal fun installMaps() {
    val maps = ComponentName(MAPS, "com.google.android.maps.MapsActivity")
    val packages = shadowOf(app.packageManager)
    packages.installPackage(PackageInfo().also { it.packageName = MAPS })
    packages.addActivityIfNotPresent(maps)
    packages.addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).also { filter ->
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        listOf("geo", "google.streetview", "https").forEach(filter::addDataScheme)
    })
}

internal const val MAPS = "com.google.android.apps.maps"

/** The next screen or app the screens started. */
internal fun started(): Intent = shadowOf(app).nextStartedActivity

/** Street View in Maps at (lat, lng), as the places screens open it. */
internal fun assertStreetView(lat: Double, lng: Double, intent: Intent) {
    assertEquals(MAPS, intent.`package`)
    assertEquals("google.streetview:cbll=$lat,$lng&cbp=1,99.56,,1,-5.27&mz=21", intent.dataString)
}

internal fun assertMapsSearch(query: String, intent: Intent) {
    assertEquals(Intent.ACTION_VIEW, intent.action)
    assertEquals("geo:0,0?q=$query", intent.dataString)
}
