/*
 * Turns location results from LocationUseCase into a LocationUiState stream for one trip.
 * observeLocations collects updates, and processResult stores each result as the state. It passes
 * successful Location data to updateLocation, which filters fixes and accumulates distance and
 * speed statistics in private fields. reverseGeocode resolves the start or end address. Error
 * texts and end addresses go out through two channels. resetState clears the totals before a new
 * trip, and stopTracking and onCleared stop the use case.
 */
package location.tracking

import android.location.Address
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.MiscUtils
import app.camera.UiState
import app.camera.UiState.ErrorState
import app.camera.UiState.IdleState
import app.camera.UiState.LoadingState
import app.camera.UiState.SuccessState
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.usecase.LocationUseCase

class LocationViewModel(
    private val locationUseCase: LocationUseCase,
) : ViewModel() {

    /**
     * Running totals for the current trip, changed only by updateLocation and cleared by
     * resetState.
     */
    private var speedCount = 0
    private var speedSum = 0f
    private var lastLocation: Location? = null
    private var maxSpeed = 0f
    private var totalDistance = 0.0

    private val mutableState = MutableStateFlow(
        LocationUiState(
            state = UiState.IdleState
        )
    )
    val state = mutableState.asStateFlow()

    /**
     * A default Channel is rendezvous, so send suspends until the UI receives. receiveAsFlow hands
     * each message to exactly one collector.
     */
    private val messageChannel = Channel<String>()
    val messages = messageChannel.receiveAsFlow()

    private val addressChannel = Channel<String>()
    val addresses = addressChannel.receiveAsFlow()

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is already cancelled here, so the stop is called directly.
        locationUseCase.stop()
    }

    fun updateLocation(location: Location) {
        // The first fix after a reset becomes both the start and lastLocation. Its distance below
        // is therefore 0, so it never adds to the totals.
        if (lastLocation == null) {
            lastLocation = location
            mutableState.update {
                it.copy(
                    startTime = System.currentTimeMillis(),
                    startLocation = location
                )
            }
        }
        // The lookup is requested on every fix while startAddress is empty, so a failed lookup is
        // retried on the next fix.
        if (mutableState.value.startAddress.isEmpty()) {
            reverseGeocode(true)
        }
        // Always update end time and location
        mutableState.update {
            it.copy(
                endTime = System.currentTimeMillis(),
                endLocation = location
            )
        }

        // Accuracy is a radius in metres. Fixes worse than 10 m still move the end point but do
        // not touch the totals or lastLocation.
        if (location.accuracy > 10.0f) { // Filter out low accuracy updates
            MiscUtils.logMessage("Location accuracy too low: ${location.accuracy}")
            return
        }

        val distance = lastLocation?.distanceTo(location)?.toDouble() ?: 0.0

        // Short moves are dropped without advancing lastLocation, so slow movement is measured
        // from the same anchor. For example, steps of 4, 4 and 4 m along a line count once as
        // about 12 m.
        if (distance < 10.0) {
            MiscUtils.logMessage("Distance=$distance too small, ignoring")
            return
        }

        // For example, 5 m/s × 3.6 gives 18 km/h.
        val currentSpeed = location.speed * 3.6f // Convert m/s to km/h
        // Distance is added even when the fix reports no speed.
        totalDistance += distance
        MiscUtils.logMessage("Speed=$currentSpeed, Max Speed=$maxSpeed, Distance=$distance")
        // The average counts only fixes with a positive speed; for example, readings of 18 and 36
        // km/h give 27. A reported speed of 0 leaves the displayed values unchanged.
        if (location.hasSpeed() && currentSpeed > 0.0) {
            speedSum += currentSpeed
            speedCount++
            val avgSpeed = if (speedCount > 0) speedSum / speedCount else 0f
            if (currentSpeed > maxSpeed) {
                maxSpeed = currentSpeed
            }
            mutableState.update {
                // Locale.US keeps a dot as the decimal separator; for example, 1500 m becomes
                // "1.50".
                it.copy(
                    currentSpeed = currentSpeed.toString(), // display in km/h
                    distance = String.format(
                        Locale.US,
                        "%.2f",
                        totalDistance / 1000.0
                    ), // km with 2 decimals
                    maxSpeed = maxSpeed.toString(),
                    avgSpeed = avgSpeed.toString()
                )
            }
        } else if (!location.hasSpeed()) { // No speed info
            mutableState.update {
                it.copy(
                    currentSpeed = "0.0",
                )
            }
        }

        // lastLocation advances only after a fix passes both filters.
        lastLocation = location
    }

    fun reverseGeocode(isFromStart: Boolean) {
        mutableState.update {
            it.copy(
                loading = true
            )
        }
        // With no stored location, the lookup is made for LatLng(0.0, 0.0).
        val location = if (isFromStart) mutableState.value.startLocation else mutableState.value.endLocation
        val latLng = LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
        viewModelScope.launch {
            when (val response = locationUseCase.getAddress(latLng)) {
                is ErrorState -> {
                    mutableState.update {
                        it.copy(
                            loading = false
                        )
                    }
                    // A failed start lookup stays silent and leaves startAddress empty, so the
                    // next fix tries again.
                    if (!isFromStart) {
                        addressChannel.send("Address not found")
                    }
                }

                // These results leave the state, including loading, unchanged.
                IdleState,
                LoadingState -> {
                    //do nothing
                }

                is SuccessState<*> -> {
                    // The use case's success data is expected to be an Address; null data falls
                    // back to "Address not found".
                    val data = response.data as Address?
                    val address = data?.getAddressLine(0) ?: "Address not found"
                    // Only the first successful start lookup is written, so overlapping lookups
                    // cannot replace it.
                    if (isFromStart && mutableState.value.startAddress.isEmpty()) {
                        mutableState.update {
                            it.copy(
                                startAddress = address,
                                loading = false
                            )
                        }
                    } else if (!isFromStart) {
                        mutableState.update {
                            it.copy(
                                endAddress = address,
                                loading = false
                            )
                        }
                        // The end address is pushed after the state update, and this send waits
                        // until a collector takes it.
                        addressChannel.send(address)
                    }
                }
            }

        }
    }

    /**
     * The totals are cleared at once, while the state is cleared in a coroutine. statusText and
     * detailText are carried over by copy.
     */
    fun resetState() {
        speedCount = 0; speedSum = 0f; lastLocation = null; maxSpeed = 0f; totalDistance = 0.0
        viewModelScope.launch {
            mutableState.update {
                it.copy(
                    state = IdleState,
                    currentSpeed = "0",
                    distance = "0",
                    startAddress = "",
                    endAddress = "",
                    maxSpeed = "0",
                    avgSpeed = "0",
                    startTime = 0,
                    endTime = 0,
                    startLocation = null,
                    endLocation = null,
                    errorMessage = null,
                    loading = false
                )
            }
        }
    }

    fun observeLocations() {
        viewModelScope.launch {
            locationUseCase.locationUpdates()
                .collect { result ->
                    ensureActive()
                    // ensureActive stops handling further results once the collecting coroutine is
                    // cancelled.
                    processResult(result)
                }
        }
    }

    /**
     * Each result is handled in its own coroutine. State is set to the result first, errors
     * included, so an error message still waiting for a collector cannot overwrite a newer state.
     */
    private fun processResult(result: UiState) {
        viewModelScope.launch {
            mutableState.update {
                it.copy(
                    state = result
                )
            }
            when (result) {
                is ErrorState -> {
                    // A blank error text is replaced by a fixed fallback message.
                    messageChannel.send(
                        if (result.error.isBlank()) {
                            "Some thing goes wrong"
                        } else {
                            result.error
                        }
                    )
                }
                IdleState,
                LoadingState -> {
                    // Do nothing
                }

                is SuccessState<*> -> {
                    (result.data as Location?)?.let { updateLocation(it) }
                }
            }
        }
    }

    /**
     * Runs stop inside viewModelScope, unlike onCleared, which calls it directly.
     */
    fun stopTracking() {
        viewModelScope.launch {
            locationUseCase.stop()
        }
    }
}
