package listeners

import android.location.Location
import com.google.android.gms.maps.GoogleMap

/**
 * Hears from MapLocationController once the map is ready and centred; location is null when none
 * was found.
 */
interface MapListener {
    fun onMapReady(googleMap: GoogleMap, location: Location?)
}
