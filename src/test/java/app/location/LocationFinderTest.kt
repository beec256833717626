/*
 * Tests LocationFinder against Robolectric's Geocoder and LocationManager shadows, reading each
 * result as a UiState. A lookup by position or by name must give the first address the geocoder
 * returns. An empty result must give an ErrorState saying "Address not found", and a geocoder
 * failure must give its own message. The current-location tests grant permissions and simulate a
 * GPS fix through gpsAt, then idle the main looper so the finder's listeners hear it.
 */
package app.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import app.camera.UiState
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationFinderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val finder = LocationFinder(app, Dispatchers.Unconfined)

    /** The finder's own Geocoder, whose shadow answers the lookups. */
    private fun geocoder() = shadowOf(
        (LocationFinder::class.java.getDeclaredField("geocoder\$delegate").also { it.isAccessible = true }
            .get(finder) as Lazy<*>).value as Geocoder
    )

    @Test
    fun reverseAndForwardLookupsGiveTheFirstAddressFound() {
        val tower = Address(Locale.US).also { it.latitude = 48.8584; it.longitude = 2.2945; it.setAddressLine(0, "Champ de Mars, Paris") }
        // An empty second Address follows, showing that only the first result is passed on.
        geocoder().setFromLocation(listOf(tower, Address(Locale.US)))
        assertSame(tower, (runBlocking { finder.getAddressFromLatLng(LatLng(48.8584, 2.2945)) } as UiState.SuccessState<*>).data)
        // The same shadow list answers the name lookup, so both directions are expected to yield
        // the same first Address.
        assertSame(tower, (runBlocking { finder.getLatLngFromName("Eiffel Tower") } as UiState.SuccessState<*>).data)

        geocoder().setFromLocation(emptyList())
        assertEquals(UiState.ErrorState("Address not found"), runBlocking { finder.getLatLngFromName("nowhere") })
        // Once an error message is set, both lookups must report it as the ErrorState text.
        geocoder().setErrorMessage("offline")
        assertEquals(UiState.ErrorState("offline"), runBlocking { finder.getAddressFromLatLng(LatLng(0.0, 0.0)) })
        assertEquals(UiState.ErrorState("offline"), runBlocking { finder.getLatLngFromName("Eiffel Tower") })
    }

    /** Location permission and a GPS fix at this place. */
    private fun gpsAt(latitude: Double, longitude: Double = 0.0) {
        // Both location permissions are granted before the fix, so the finder can register for
        // updates.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.accuracy = 3f
            // Both the wall-clock time and the elapsed-realtime time are set to now, so the fix is
            // current on either clock.
            it.time = System.currentTimeMillis()
            it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // Idling hands the simulated location to listeners that run on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun currentLocationComesFromTheLocationManager() {
        // Before any permission is granted, the finder must answer at once with a permission error
        // instead of waiting for a fix.
        assertEquals(UiState.ErrorState("Location permission required"), runBlocking { finder.getCurrentLocation() })

        gpsAt(51.5007, -0.1246)
        var result: UiState? = null
        // A main-thread launch is used rather than runBlocking, because the fix arrives through
        // the main looper, which a blocked thread could not idle.
        CoroutineScope(Dispatchers.Main.immediate).launch { result = finder.getCurrentLocation() }
        shadowOf(Looper.getMainLooper()).idle()
        val here = (result as UiState.SuccessState<*>).data as Location
        assertEquals(51.5007, here.latitude, 0.0)
        assertEquals(-0.1246, here.longitude, 0.0)

        // getCurrentAddress must pass the geocoder's failure through as its own ErrorState.
        geocoder().setErrorMessage("offline")
        CoroutineScope(Dispatchers.Main.immediate).launch { result = finder.getCurrentAddress() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UiState.ErrorState("offline"), result)
    }

    @Test
    fun overlappingCollectionsEachKeepTheirOwnUpdates() {
        // This first fix comes before either collection starts, so neither list counts it.
        gpsAt(0.0)
        val first = mutableListOf<UiState>()
        val second = mutableListOf<UiState>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        val one = scope.launch { finder.observeLocation().collect { first += it } }
        scope.launch { finder.observeLocation().collect { second += it } }
        one.cancel()
        gpsAt(0.001)
        // The first collector was cancelled before the fix at 0.001 and records none, while the
        // second still gets that update. Cancelling one collection must not stop the other.
        assertEquals(listOf(0, 1), listOf(first.size, second.size))
    }
}
