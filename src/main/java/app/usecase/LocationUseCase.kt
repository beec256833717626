/*
 * Passes each location request straight to LocationRepository and returns its UiState result or
 * update Flow unchanged, so callers reach lookups, geocoding and updates through one object.
 */
package app.usecase

import app.camera.UiState
import app.location.LocationRepository
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow

class LocationUseCase(private val locationRepository: LocationRepository) {
    suspend fun getCurrentLocation(): UiState = locationRepository.getCurrentLocation()

    suspend fun getAddress(latLng: LatLng): UiState = locationRepository.getAddressFromLatLng(latLng)

    suspend fun getCurrentAddress(): UiState = locationRepository.getCurrentAddress()

    suspend fun findPlace(name: String): UiState = locationRepository.getLatLngFromName(name)

    fun locationUpdates(): Flow<UiState> = locationRepository.observeLocation()

    /**
     * Delegates straight to stopUpdates; nothing here ties it to collectors of locationUpdates.
     */
    fun stop() = locationRepository.stopUpdates()
}
