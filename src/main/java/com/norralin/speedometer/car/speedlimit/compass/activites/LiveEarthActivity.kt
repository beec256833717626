/*
 * Shows a live map screen where the user searches places by typing or speaking, zooms, switches
 * map type and recenters on a location. onCreate inflates the layout, registers the permission and
 * speech launchers, starts collecting the view model's state, and then asks the permission manager
 * to attach the map when it is ready. The map callback stores the GoogleMap and seeds both
 * currentLatLng and targetLatLng from its camera target. Search and track requests go to the view
 * model, and each state it emits becomes the new target that the camera animates to.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites

import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.norralin.speedometer.car.speedlimit.compass.R
import app.ui.binding.ProfileScreenBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import listeners.MapListener
import app.camera.AnalyticsLogger
import utils.MapScreenType
import app.camera.LocationPermissionManager
import app.camera.MapLocationController
import app.camera.SpeechInput
import app.ads2.AppSettings
import app.location.ui.LocationViewModel

class LiveEarthActivity : LiveEarthBase() {

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later use of binding
     * sees the same view tree.
     */
    val binding by lazy {
        inflateBinding()
    }
    /**
     * All three lateinit fields must hold values before onCreate runs, because it calls each of
     * them and Kotlin throws on reading an unset lateinit.
     */
    lateinit var mapController: MapLocationController
    lateinit var permissionsManager: LocationPermissionManager
    lateinit var speechRecognition: SpeechInput

    /**
     * Holds the camera target at the moment the map became ready and stays null until then; only
     * onTrackClick reads it.
     */
    var currentLatLng: LatLng? = null
    /**
     * Holds the point that the zoom buttons center on; it is replaced by every view-model
     * emission.
     */
    var targetLatLng: LatLng? = null
    private var googleMap: GoogleMap? = null

    val viewModel by viewModels<LocationViewModel>()

    override fun showNextScreen() {
        AnalyticsLogger.logMessage(hostActivity(), "Live_earth_map_back_click")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AnalyticsLogger.logMessage(hostActivity(), "Live_earth_map_launch")

        permissionsManager.registerLaunchers(this, hostActivity())
        speechRecognition.registerLauncher(this) { spokenText ->
            setSearchText(spokenText)
        }

        // The collection lasts for the activity's lifecycle scope, so each later search or track
        // result recenters the map.
        lifecycleScope.launch {
            viewModel.uiState.collect { uiState ->
                targetLatLng = uiState.latLng
                mapController.moveCameraTo(uiState.latLng, animate = true)
            }
        }

        showBannerAd(AppSettings.isBannerAdEnabled, binding.toolbarLayout)
        requestLocationPermission()
        binding.coverImage.setOnClickListener(this::onBackClick)
        binding.banner.setOnClickListener(this::onSearchClick)
        binding.avatar.setOnClickListener(this::onMicClick)
        binding.thumbnailImage.setOnClickListener(this::onZoomInClick)
        binding.bottomNav.setOnItemSelectedListener(this::onMapTypeSelected)
        binding.filterCard.setOnClickListener(this::onTrackClick)
        binding.badgeImage.setOnClickListener(this::onZoomOutClick)
    }

    private fun onZoomOutClick(view: View) {
        AnalyticsLogger.logMessage(hostActivity(), "Live_earth_map_zoom_out_click")
        val stepOut = -1f
        // Falls back to zoom level 14 while the map is not ready yet
        val updatedZoomOut = (googleMap?.cameraPosition?.zoom ?: 14f) + stepOut
        mapController.moveCameraTo(targetLatLng, animate = true, zoom = updatedZoomOut)
    }

    private fun onBackClick(view: View) {
        AnalyticsLogger.logMessage(hostActivity(), "Live_earth_map_back_click")
        finish()
    }

    private fun onSearchClick(v: View?) {
        // Connectivity is checked first, so an offline device gets the offline toast even without
        // permission. The search event is logged whenever the device is online, including when
        // permission is missing or the query is blank.
        if (internetController.isConnected()) {
            if (AppSettings.hasLocationPermission(this)) {
                val query = binding.searchField.text.toString().trim()
                // The text is trimmed, so a query made only of spaces never reaches the view
                // model.
                if (!query.isBlank()) viewModel.searchPlace(query)
            } else {
                AppSettings.showToast(
                    hostActivity(), getString(R.string.alert_permission_denied)
                )
            }
            AnalyticsLogger.logMessage(hostActivity(), "Live_earth_map_search_click")
        } else {
            AppSettings.showToast(
                hostActivity(), getString(R.string.device_offline)
            )
        }
    }

    private fun onMicClick(view: View) {
        AnalyticsLogger.logMessage(hostActivity(), "Live_earth_map_mic_click")
        speechRecognition.startListening(this)
    }

    private fun onZoomInClick(view: View) {
        AnalyticsLogger.logMessage(hostActivity(), "Live_earth_map_zoom_in_click")
        val stepIn = 1f
        // Falls back to zoom level 14 while the map is not ready yet
        val updatedZoomIn = (googleMap?.cameraPosition?.zoom ?: 14f) + stepIn
        mapController.moveCameraTo(targetLatLng, animate = true, zoom = updatedZoomIn)
    }

    private fun onMapTypeSelected(item: MenuItem): Boolean {
        // Any item other than the three listed ones falls back to the normal map type. While
        // googleMap is null, the safe calls change nothing, but the event is still logged.
        when(item.itemId) {
            R.id.nav_satellite -> {
                AnalyticsLogger.logMessage(hostActivity(), "Live_satellite_map_click")
                googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
            }
            R.id.nav_terrain -> {
                AnalyticsLogger.logMessage(hostActivity(), "Live_terrain_map_click")
                googleMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
            }
            R.id.nav_world -> {
                AnalyticsLogger.logMessage(hostActivity(), "Live_hybrid_map_click")
                googleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
            }
            else -> {
                AnalyticsLogger.logMessage(hostActivity(), "Live_normal_map_click")
                googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        }
        // Returning true marks the tapped item as selected in the bottom navigation.
        return true
    }

    private fun setSearchText(spokenText: String) {
        binding.searchField.setText(spokenText)
    }

    private fun onTrackClick(view: View) {
        AnalyticsLogger.logMessage(hostActivity(), "Live_earth_map_track_launch")
        // Before the map is ready, this passes null.
        viewModel.fetchLocation(currentLatLng)
    }

    private fun requestLocationPermission() {
        permissionsManager.runWhenReady(hostActivity()) {
            enableMyLocation()
        }
    }

    private fun enableMyLocation() {
        // The map is attached into the layout's fragment container. Nothing map-dependent works
        // until onMapReady fires.
        mapController.attachMap(binding.fragmentContainer.id, MapScreenType.MY_LOCATION, hostActivity(), object : MapListener {
            override fun onMapReady(googleMap: GoogleMap, location: Location?) {
                this@LiveEarthActivity.googleMap = googleMap
                // Both points start at the same camera target, so zooming before any search
                // centers on the map's initial position.
                currentLatLng = googleMap.cameraPosition.target
                targetLatLng = googleMap.cameraPosition.target
            }
        })
    }

    private fun inflateBinding(): ProfileScreenBinding {
        return ProfileScreenBinding.inflate(layoutInflater)
    }
}
