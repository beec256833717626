package location.tracking

import android.location.Location
import app.camera.UiState

/**
 * Immutable snapshot of one tracking session for the UI. Speeds and distance are kept as
 * preformatted strings, endpoints as Location values, and times as Long with 0 meaning unset. The
 * defaults describe an idle, empty session with no error and no loading.
 */
data class LocationUiState(
    val state: UiState = UiState.IdleState,
    val currentSpeed: String = "0",
    val distance: String = "0",
    val startAddress: String = "",
    val endAddress: String = "",
    val statusText: String = "",
    val detailText: String = "",
    val maxSpeed: String = "0",
    val avgSpeed: String = "0",
    val startTime: Long = 0,
    val endTime: Long = 0,
    val startLocation: Location? = null,
    val endLocation: Location? = null,
    val errorMessage: String? = null,
    val loading: Boolean = false,
)
