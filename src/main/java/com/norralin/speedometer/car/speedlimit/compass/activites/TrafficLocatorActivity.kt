/*
 * Shows a Google map in a traffic-finder mode and lets the user search for a place by typing or
 * speaking, zoom around the current camera target, switch the map type and jump back to their own
 * position. Location permission is checked first, and the activity fetches the current location
 * and attaches the map only once the permission manager reports it is ready. Two positions are
 * kept, userLocation and cameraTarget, and both are seeded from the map's camera when it becomes
 * ready. Each search result from the view model's state then overwrites cameraTarget and moves the
 * camera there. The zoom buttons work around cameraTarget, while the track button returns to
 * userLocation.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites

import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ads2.AppSettings
import app.camera.AnalyticsLogger
import app.camera.LocationPermissionManager
import app.camera.MapLocationController
import utils.MapScreenType
import app.camera.SpeechInput
import listeners.MapListener
import app.location.ui.LocationViewModel
import app.ui.binding.MainBinding2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.norralin.speedometer.car.speedlimit.compass.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TrafficLocatorActivity : TrafficLocatorBase() {

    /**
     * Lazy, so inflation waits until onCreate first uses the binding for setContentView.
     */
    private val binding by lazy { MainBinding2.inflate(layoutInflater) }
    private val viewModel: LocationViewModel by viewModels()
    /**
     * Null until the map-ready callback fires; the zoom and menu handlers use safe calls, so taps
     * before then leave the map type alone and fall back to a default zoom.
     */
    private var map: GoogleMap? = null
    private var userLocation: LatLng? = null
    private var cameraTarget: LatLng? = null

    /**
     * These lateinit fields are not assigned in this class; they must be set before onCreate reads
     * them, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var mapController: MapLocationController
    lateinit var permissionsManager: LocationPermissionManager
    lateinit var speechRecognition: SpeechInput

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AnalyticsLogger.logMessage(currentActivity(),"traffic_screen_launch")
        // The permission and speech launchers are registered here in onCreate, before the activity
        // starts, as the Activity Result API requires.
        permissionsManager.registerLaunchers(this, currentActivity())
        speechRecognition.registerLauncher(this) { spokenText ->
            showSearchText(spokenText)
        }
        showBannerAd(AppSettings.isBannerAdEnabled, binding.headerLayout)
        checkPermissions()
        binding.iconImage.setOnClickListener { onBackClick(it) }
        // Follow every searched place with the camera
        lifecycleScope.launch {
            // collectLatest cancels handling of an older state when a newer one arrives, so only
            // the latest searched place drives the camera.
            viewModel.uiState.collectLatest { state ->
                setCameraTarget(state.latLng)
                mapController.moveCameraTo(state.latLng, animate = true)
            }
        }
        binding.badgeImage.setOnClickListener { onSearchClick(it) }
        binding.avatarImage.setOnClickListener { onMicClick(it) }
        binding.imageOne.setOnClickListener { onZoomInClick(it) }
        binding.bottomNavigation.setOnItemSelectedListener { onMenuItemSelected(it) }
        binding.cardTwo.setOnClickListener {
            onTrackClick(it)
        }


        binding.imageTwo.setOnClickListener {
            onZoomOutClick(it)
        }
    }

    private fun checkPermissions() {
        // The traffic map is attached only from this callback, so nothing shows on the map until
        // the permission manager calls it.
        permissionsManager.runWhenReady(currentActivity()) {
            startTrafficLayer()
        }
    }

    private fun startTrafficLayer() {
        viewModel.fetchCurrentLocation()
        mapController.attachMap(binding.fragmentContainer.id, MapScreenType.TRAFFIC_FINDER, currentActivity(), object : MapListener {
            override fun onMapReady(map: GoogleMap, location: Location?) {
                this@TrafficLocatorActivity.map = map
                // Both positions start at the camera's first target, and only cameraTarget is
                // changed by searches, so the track button returns to wherever the map first
                // opened.
                setUserLocation(map.cameraPosition.target)
                setCameraTarget(map.cameraPosition.target)
            }
        })
    }

    private fun showSearchText(text: String) {
        binding.editText.setText(text)
    }

    /**
     * Hides the keyboard before searching; a blank or whitespace-only query is still logged but
     * never sent to the view model.
     */
    private fun onSearchClick(view: View) {
        val searchView = binding.editText
        searchView.clearFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(searchView.windowToken, 0)
        AnalyticsLogger.logMessage(currentActivity(),"traffic_screen_search_click")
        val query = binding.editText.text.toString().trim()
        if (query.isNotBlank()) {
            viewModel.searchPlace(query)
        }
    }
    private fun onMicClick(view: View) {
        AnalyticsLogger.logMessage(currentActivity(),"traffic_screen_mic_click")
        speechRecognition.startListening(this)
    }
    private fun onZoomInClick(view: View) {
        AnalyticsLogger.logMessage(currentActivity(),"traffic_screen_zoom_in_click")
        // With no map yet the zoom starts at 14, so this tap asks for 15; with the camera at zoom
        // 10 it asks for 11.
        val currentZoom = map?.cameraPosition?.zoom ?: 14f
        val newZoom = currentZoom + 1f
        mapController.moveCameraTo(cameraTarget, zoom = newZoom, animate = true)
    }
    private fun onZoomOutClick(view: View) {
        AnalyticsLogger.logMessage(currentActivity(),"traffic_screen_zoom_out_click")
        val currentZoom = map?.cameraPosition?.zoom ?: 14f
        val newZoom = currentZoom + -1f
        mapController.moveCameraTo(cameraTarget, zoom = newZoom, animate = true)
    }
    private fun onMenuItemSelected(item: MenuItem): Boolean {
        // Any item not listed resets the map type to normal.
        when (item.itemId) {
            R.id.navHybrid -> map?.mapType = GoogleMap.MAP_TYPE_SATELLITE
            R.id.navNone -> map?.mapType = GoogleMap.MAP_TYPE_TERRAIN
            R.id.navTerrain -> map?.mapType = GoogleMap.MAP_TYPE_HYBRID
            else -> map?.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
        // Returning true tells the bottom navigation to show the tapped item as selected.
        return true
    }

    fun setCameraTarget(latLng: LatLng?) {
        cameraTarget = latLng
    }
    fun setUserLocation(latLng: LatLng?) {
        userLocation = latLng
    }

    private fun onTrackClick(view: View) {
        AnalyticsLogger.logMessage(currentActivity(),"traffic_screen_track_click")
        mapController.moveCameraTo(userLocation, animate = true)
    }

    private fun onBackClick(view: View) {
        AnalyticsLogger.logMessage(currentActivity(),"traffic_screen_back_click")
        finish()
    }

    /**
     * Logs the same event name as the back button and closes the screen.
     */
    override fun showNextScreen() {
        AnalyticsLogger.logMessage(currentActivity(),"traffic_screen_back_click")
        finish() }

}
