package app.model

import com.google.android.gms.maps.model.LatLng

/**
 * A place card: image, name, optional description and, when known, its position.
 */
data class PlaceItem(val imageRes: Int, val name: String, val description: String? = null, val location: LatLng? = null) {
    /**
     * The form MapUtils calls: the arguments of a Kotlin default-argument call, whose fourth slot,
     * mask and marker are always null, defaults and null.
     */
    constructor(imageRes: Int, name: String, description: String?, unused: Any?, location: LatLng?, mask: Int, marker: Any?) :
        this(imageRes, name, description, location)
}
