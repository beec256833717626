package app.camera

import android.content.Context
import android.location.Location
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.usecase.LocationUseCase
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import listeners.MapListener
import utils.MapScreenType

/**
 * Puts a map into a screen's container, centres it on the user's current location and hands the
 * map and that location to the screen. moveCameraTo moves the map attached last.
 */
class MapLocationController(
    private val locationUseCase: LocationUseCase,
    private val context: Context
) {
    private var googleMap: GoogleMap? = null

    /**
     * mapId is the container (or a map fragment already there). The callback hears once the
     * location lookup ends, with a null location when none was found and the camera left as it was.
     */
    fun attachMap(
        mapId: Int,
        type: MapScreenType,
        activity: FragmentActivity,
        callback: MapListener
    ) {
        val fragmentManager = activity.supportFragmentManager
        val mapFragment = fragmentManager.findFragmentById(mapId) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                fragmentManager.beginTransaction().replace(mapId, it).commit()
            }
        mapFragment.getMapAsync { map ->
            googleMap = map
            map.isTrafficEnabled = type == MapScreenType.TRAFFIC_FINDER
            if (MiscUtils.hasLocationPermission(context)) map.isMyLocationEnabled = true
            activity.lifecycleScope.launch {
                val state = locationUseCase.getCurrentLocation()
                val location = (state as? UiState.SuccessState<*>)?.data as? Location
                if (location != null) {
                    moveCameraTo(LatLng(location.latitude, location.longitude), false, DEFAULT_ZOOM)
                }
                callback.onMapReady(map, location)
            }
        }
    }

    /**
     * A null zoom keeps the current one. Does nothing before a map is attached or without a target.
     */
    fun moveCameraTo(latLng: LatLng?, animate: Boolean, zoom: Float? = null) {
        val map = googleMap ?: return
        if (latLng == null) return
        val update = if (zoom == null) {
            CameraUpdateFactory.newLatLng(latLng)
        } else {
            CameraUpdateFactory.newLatLngZoom(latLng, zoom)
        }
        if (animate) map.animateCamera(update) else map.moveCamera(update)
    }

    private companion object {
        const val DEFAULT_ZOOM = 14f
    }
}
