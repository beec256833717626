package app.location

import android.location.Address
import android.location.Geocoder
import app.camera.UiState
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import kotlinx.coroutines.Dispatchers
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
    private val finder = LocationFinder(RuntimeEnvironment.getApplication(), Dispatchers.Unconfined)

    /** The finder's own Geocoder, whose shadow answers the lookups. */
    private fun geocoder() = shadowOf(
        (LocationFinder::class.java.getDeclaredField("geocoder\$delegate").also { it.isAccessible = true }
            .get(finder) as Lazy<*>).value as Geocoder
    )

    @Test
    fun reverseAndForwardLookupsGiveTheFirstAddressFound() {
        val tower = Address(Locale.US).also { it.latitude = 48.8584; it.longitude = 2.2945; it.setAddressLine(0, "Champ de Mars, Paris") }
        geocoder().setFromLocation(listOf(tower, Address(Locale.US)))
        assertSame(tower, (runBlocking { finder.getAddressFromLatLng(LatLng(48.8584, 2.2945)) } as UiState.SuccessState<*>).data)
        assertSame(tower, (runBlocking { finder.getLatLngFromName("Eiffel Tower") } as UiState.SuccessState<*>).data)

        geocoder().setFromLocation(emptyList())
        assertEquals(UiState.ErrorState("Address not found"), runBlocking { finder.getLatLngFromName("nowhere") })
        geocoder().setErrorMessage("offline")
        assertEquals(UiState.ErrorState("offline"), runBlocking { finder.getAddressFromLatLng(LatLng(0.0, 0.0)) })
    }
}
