package app.location

import app.camera.UiState
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow

/**
 * Location and geocoding. A success carries a Location (current location, updates) or an Address
 * (lookups).
 */
interface LocationRepository {
    suspend fun getCurrentLocation(): UiState

    suspend fun getAddressFromLatLng(latLng: LatLng): UiState

    suspend fun getLatLngFromName(name: String): UiState

    fun stopUpdates()

    suspend fun getCurrentAddress(): UiState

    fun observeLocation(): Flow<UiState>
}
