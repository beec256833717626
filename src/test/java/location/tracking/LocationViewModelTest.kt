/*
 * Tests LocationViewModel over a LocationUseCase built on a fake repository whose location flow
 * replays a fixed list of UiStates. Both tests call observeLocations and then idle the main
 * looper, so the flow has been collected before state is read. The first derives trip figures from
 * five fixes. The second covers a message emitted before anyone collects, resetState, and clearing
 * the ViewModelStore.
 */
package location.tracking

import android.location.Location
import android.os.Looper
import app.camera.UiState
import app.location.LocationRepository
import app.usecase.LocationUseCase
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationViewModelTest {
    /** A fix on the meridian; 0.0001 degree of latitude is about 11 m. */
    private fun fix(latitude: Double, accuracy: Float, speed: Float) = Location("gps").also {
        it.latitude = latitude
        it.accuracy = accuracy
        it.speed = speed
    }

    /**
     * Every lookup answers an ErrorState; observeLocation replays the given results in order, and
     * stopped records a stopUpdates call.
     */
    private class Updates(val results: List<UiState>) : LocationRepository {
        var stopped = false
        override suspend fun getCurrentLocation() = UiState.ErrorState("none")
        override suspend fun getAddressFromLatLng(latLng: LatLng) = UiState.ErrorState("none")
        override suspend fun getLatLngFromName(name: String) = UiState.ErrorState("none")
        override fun stopUpdates() { stopped = true }
        override suspend fun getCurrentAddress() = UiState.ErrorState("none")
        override fun observeLocation() = results.asFlow()
    }

    @Test
    fun tripFiguresCountOnlyAccurateStepsOfTenMetresOrMore() {
        val fixes = listOf(
            fix(0.0, 5f, 0f), // start
            fix(0.0002, 50f, 30f), // 22 m but 50 m accuracy: not counted
            fix(0.00005, 5f, 30f), // a 5.6 m step: not counted
            fix(0.0002, 5f, 10f), // 22 m from the start at 36 km/h
            fix(0.0004, 5f, 5f), // 22 m more at 18 km/h
        )
        val viewModel = LocationViewModel(LocationUseCase(Updates(fixes.map { UiState.SuccessState(it) })))
        viewModel.observeLocations()
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.state.value
        // Only the fourth and fifth fixes count: 10 m/s × 3.6 = 36 km/h and 5 m/s × 3.6 = 18 km/h.
        // Current speed is the last counted one, max is 36, and the average of 27 is over counted
        // fixes only, leaving out the start's 0.
        assertEquals("18.0", state.currentSpeed)
        assertEquals("36.0", state.maxSpeed)
        assertEquals("27.0", state.avgSpeed)
        // 22 + 22 = 44 m, shown as 0.04 km. The third fix is measured from the start, 5.6 m away;
        // had the rejected second fix been the reference, it would be 16.7 m away and would count.
        assertEquals("0.04", state.distance)
        // assertSame checks that the state keeps the very Location objects it was given.
        assertSame(fixes[0], state.startLocation)
        assertSame(fixes[4], state.endLocation)
        assertEquals(UiState.SuccessState(fixes[4]), state.state)
    }

    @Test
    fun anUnreadErrorKeepsNoStaleStateResetForgetsTheStartAndClearingStops() {
        val updates = Updates(listOf(UiState.ErrorState("GPS lost"), UiState.SuccessState(fix(0.0, 5f, 0f))))
        val store = ViewModelStore()
        // A ViewModelProvider over its own store, so store.clear() runs the ViewModel's onCleared
        // as it would when a screen goes away.
        val viewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = LocationViewModel(LocationUseCase(updates)) as T
        }).get(LocationViewModel::class.java)
        viewModel.observeLocations() // no one reads the messages yet
        shadowOf(Looper.getMainLooper()).idle()
        val heard = mutableListOf<String>()
        // Collection starts only after the error was emitted, so hearing it here means the message
        // was held until a collector came.
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.messages.collect { heard += it } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("GPS lost"), heard)
        // The later success replaces the error in state.
        assertEquals(updates.results[1], viewModel.state.value.state)

        viewModel.resetState()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.state.value.startLocation)
        store.clear()
        assertTrue(updates.stopped)
    }
}
