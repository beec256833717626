/*
 * Shows a map screen that turns the device's location or a typed place into an address, displays
 * it, and lets the user copy or share it, zoom, switch map type and return to the first camera
 * position. onCreate registers the permission and speech launchers, then asks for location
 * permission. Once permission is granted, the view model fetches the current location and the map
 * is attached, with MapCallbacks storing the map and its first camera target. A collector on
 * uiState writes each address into the subtitle. When the address is not empty it also reveals
 * copy and share, moves the camera to that point and records it as searchLatLng, which the zoom
 * buttons then centre on.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ads2.AppSettings
import app.camera.AnalyticsLogger
import app.camera.LocationPermissionManager
import utils.MapScreenType
import app.camera.MapLocationController
import app.camera.SpeechInput
import app.location.ui.LocationViewModel
import com.norralin.speedometer.car.speedlimit.compass.R
import app.ui.binding.MainBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.MapListener

class AddressFinderActivity : AddressFinderBase() {
    val binding by lazy { createBinding() }
    private val viewModel: LocationViewModel by viewModels()
    /**
     * These lateinit helpers are used from onCreate onward, so they must be set by the time
     * super.onCreate returns.
     */
    lateinit var permissionsManager: LocationPermissionManager
    lateinit var speechRecognition: SpeechInput
    lateinit var mapController: MapLocationController
    private var googleMap: GoogleMap? = null
    /**
     * Only assigned in onMapReady, so it keeps the first camera target for the life of the
     * activity.
     */
    private var trackLatLng: LatLng? = null
    private var searchLatLng: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AnalyticsLogger.logMessage(hostActivity(), "Address_finder_launch")
        // Registered during onCreate, before requestLocationPermission relies on these launchers.
        permissionsManager.registerLaunchers(this, hostActivity())
        //recognition
        speechRecognition.registerLauncher(this) {
            // Recognised speech only fills the search box; no search runs until the search button
            // is pressed.
            showAddress(it)
        }
        requestLocationPermission()

        //clicks
        binding.imageFive.setOnClickListener { onBackClick(it) }
        binding.imageFour.setOnClickListener { onShareClick(it) }
        binding.imageOne.setOnClickListener { onCopyClick(it) }
        binding.imageThree.setOnClickListener { onSearchClick(it) }
        binding.imageTwo.setOnClickListener { onMicClick(it) }
        binding.imageSix.setOnClickListener { onZoomInClick(it) }
        binding.cardOne.setOnClickListener { onToggleCategoryClick(it) }
        binding.bottomNav.setOnItemSelectedListener { onMapTypeSelected(it) }
        binding.cardThree.setOnClickListener { onTrackClick(it) }
        binding.imageSeven.setOnClickListener { onZoomOutClick(it) }

        lifecycleScope.launch {
            // collectLatest cancels the previous block when a new state arrives, and collection
            // stops when the activity's lifecycle scope ends.
            viewModel.uiState.collectLatest { state ->
                binding.subtitleText.text = state.address
                // An empty address leaves the buttons and camera as they were, and nothing in this
                // file hides the buttons again once they are shown.
                if (binding.subtitleText.text != "") {
                    binding.imageOne.visibility = View.VISIBLE
                    binding.imageFour.visibility = View.VISIBLE
                    searchLatLng = state.latLng
                    mapController.moveCameraTo(state.latLng, animate = true)
                }
            }
        }
    }

    private fun requestLocationPermission() {
        // The map and the location fetch are set up only from this callback, so without permission
        // googleMap stays null and the map buttons have no effect on it.
        permissionsManager.runWhenReady(hostActivity()) { onPermissionGranted() }
    }

    private fun onPermissionGranted() {
        viewModel.fetchCurrentLocation()
        mapController.attachMap(
            mapId = binding.fragmentContainer.id,
            type = MapScreenType.MY_LOCATION,
            activity = hostActivity(),
            callback = MapCallbacks(this)
        )
    }

    private class MapCallbacks(private val activity: AddressFinderActivity) : MapListener {

        override fun onMapReady(map: GoogleMap, location: Location?) {
            activity.googleMap = map
            // Both points start at the same target; searchLatLng is later replaced by each
            // non-empty uiState, while trackLatLng keeps this value.
            activity.trackLatLng = map.cameraPosition.target
            activity.searchLatLng = map.cameraPosition.target
        }
    }

    fun onMicClick(view: View) {
        AnalyticsLogger.logMessage(hostActivity(), "Address_finder_mic_click")
        speechRecognition.startListening(this)
    }


    fun onZoomInClick(view: View) {
        AnalyticsLogger.logMessage(hostActivity(), "Address_finder_zoom_in_click")
        // Before the map is ready the zoom defaults to 14, giving 15. With a current zoom of 12
        // the result is 13, centred on searchLatLng rather than on the live camera centre.
        val currentZoom = googleMap?.cameraPosition?.zoom ?: 14f
        mapController.moveCameraTo(searchLatLng, animate = true, zoom = currentZoom + 1f)
    }

    fun onToggleCategoryClick(view: View) {
        // Analytics is logged only when the bar is being shown, not when it is hidden.
        binding.bottomNav.visibility =
            if (binding.bottomNav.visibility == View.VISIBLE) View.GONE else {
                AnalyticsLogger.logMessage(hostActivity(), "Address_finder_ctg_show_click")
                View.VISIBLE
            }
    }

    fun onMapTypeSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.satellite -> googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
            R.id.terrain -> googleMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
            R.id.hybrid -> googleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
            else -> googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
        // Returning true marks the chosen item as selected; unknown ids fall back to the normal
        // map type.
        return true
    }

    fun onTrackClick(view: View) {
        AnalyticsLogger.logMessage(hostActivity(), "Address_finder_track_click")
        // Returns to the first camera target stored in onMapReady, not to a freshly fetched
        // location.
        mapController.moveCameraTo(trackLatLng, animate = true)
    }


    fun onZoomOutClick(view: View) {
        AnalyticsLogger.logMessage(hostActivity(), "Address_finder_zoom_out_click")
        val currentZoom = googleMap?.cameraPosition?.zoom ?: 14f
        mapController.moveCameraTo(searchLatLng, animate = true, zoom = currentZoom - 1f)
    }

    fun onBackClick(view: View) {
        AnalyticsLogger.logMessage(hostActivity(), "Address_finder_back_click")
        finish()
    }

    fun onShareClick(view: View) {
        AnalyticsLogger.logMessage(hostActivity(), "Address_finder_share_click")
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, binding.subtitleText.text)
            type = "text/plain"
        }
        // The chooser lets the user pick the receiving app each time instead of using a saved
        // default.
        val shareIntent = Intent.createChooser(sendIntent, "Share text via")
        startActivity(shareIntent)
    }

    fun onCopyClick(view: View) {
        AnalyticsLogger.logMessage(hostActivity(), "Address_finder_copy_click")
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Copied Text", binding.subtitleText.text)
        clipboard.setPrimaryClip(clipData)
        AppSettings.showToast(hostActivity(), hostActivity().getString(R.string.copiedToClipboard))
    }

    fun onSearchClick(view: View) {
        AnalyticsLogger.logMessage(hostActivity(), "Address_finder_search_click")
        // The query is trimmed, and blank input does not reach the view model.
        val query = binding.searchInput.text.toString().trim()
        if (query.isNotBlank()) {
            viewModel.searchPlace(query)
        }
    }

    override fun showNextScreen() {
        // Moving on from this screen just closes it and returns to the previous activity.
        finish()
    }

    private fun showAddress(it: String) {
        binding.searchInput.setText(it)
    }

    private fun createBinding(): MainBinding = MainBinding.inflate(layoutInflater)
}
