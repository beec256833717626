package app.model

import com.google.android.gms.maps.model.LatLng

/**
 * A landmark card: image, name and, when known, its position.
 */
data class LandmarkItem(val imageRes: Int, val name: String, val location: LatLng?)
