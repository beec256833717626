package app.location.ui

import android.location.Address
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.UiState
import app.usecase.LocationUseCase
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * A found place: its position and the first line of its address.
 */
data class PlaceState(val latLng: LatLng? = null, val address: String = "")

/**
 * The map screens' view model. Each lookup that finds an address replaces uiState; a failed one
 * leaves it as it was.
 */
class LocationViewModel(private val locationUseCase: LocationUseCase) : ViewModel() {
    private val mutableState = MutableStateFlow(PlaceState())
    val uiState = mutableState.asStateFlow()

    fun fetchCurrentLocation() = load { locationUseCase.getCurrentAddress() }

    fun fetchLocation(latLng: LatLng?) {
        if (latLng != null) load { locationUseCase.getAddress(latLng) }
    }

    fun searchPlace(name: String) = load { locationUseCase.findPlace(name) }

    private fun load(lookup: suspend () -> UiState) {
        viewModelScope.launch {
            val result = lookup()
            val address = (result as? UiState.SuccessState<*>)?.data as? Address ?: return@launch
            mutableState.value = PlaceState(LatLng(address.latitude, address.longitude), address.getAddressLine(0) ?: "")
        }
    }
}
