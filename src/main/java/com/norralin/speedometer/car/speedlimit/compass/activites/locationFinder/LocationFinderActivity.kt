/*
 * Shows a map screen that finds the device location, lets the user search for a place by typing or
 * by speech, and displays the resulting address with its coordinates. onCreate inflates the
 * layout, registers the permission and speech launchers, then calls requestLocation, which waits
 * on the permission manager before asking the view model for the current location and attaching
 * the map through the controller. The map callback stores the GoogleMap and seeds both
 * cameraTarget and selectedLocation from its initial camera target. A coroutine collects the view
 * model's UI state, writes the address and coordinates into the text views, and moves the camera
 * whenever an address is present. The copy, share, zoom and map-type controls read those text
 * views and the stored fields.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites.locationFinder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import listeners.MapListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import app.ui.binding.HomeScreenBinding
import app.ads2.AppSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.norralin.speedometer.car.speedlimit.compass.R
import app.camera.AnalyticsLogger
import app.camera.LocationPermissionManager
import app.camera.MapLocationController
import utils.MapScreenType
import app.camera.SpeechInput
import app.location.ui.LocationViewModel

class LocationFinderActivity : BaseLocationFinderActivity() {

    /**
     * Supplies the uiState collected at the end of onCreate and receives the searchPlace and
     * fetchCurrentLocation requests.
     */
    private val viewModel: LocationViewModel by viewModels()

    @Inject
    lateinit var permissionsManager: LocationPermissionManager

    @Inject
    lateinit var speechRecognition: SpeechInput

    @Inject
    lateinit var mapController: MapLocationController

    /**
     * Assigned as the first step of onCreate; every click listener and the state collector read
     * views through it.
     */
    lateinit var binding: HomeScreenBinding
    /**
     * Stays null until onMapReady runs, so the zoom and map-type handlers use safe calls and
     * change nothing on the map before then.
     */
    private var map: GoogleMap? = null

    /**
     * The point the zoom buttons recentre on. It starts as the map's initial target and is
     * replaced by the latLng of each state that arrives with a non-empty address.
     */
    var selectedLocation: LatLng? = null
    /**
     * Set only in onMapReady, so the track button always returns the camera to the map's initial
     * target.
     */
    var cameraTarget: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsLogger.logMessage(
            contextProvider = activityContext(),
            screenName = "My_Location_launch",
        )

        // Registration comes before requestLocation, which hands its work to this same manager.
        permissionsManager.registerLaunchers(
            this,
            activityContext(),
        )

        // Recognised speech only fills the search field; the user still has to tap the search icon
        // to run the search.
        speechRecognition.registerLauncher(this) { result ->
            binding.inputField.setText(result)
        }

        requestLocation()

        binding.avatar.setOnClickListener {
            AnalyticsLogger.logMessage(
                contextProvider = activityContext(),
                screenName = "My_Location_back_click",
            )
            finish()
        }

        binding.iconFour.setOnClickListener {
            AnalyticsLogger.logMessage(
                contextProvider = activityContext(),
                screenName = "My_Location_share_click",
            )

            // Built from the displayed text, so the "Latitude:" and "Longitude:" labels are
            // included, for example "Main St\n Latitude:1.5 Longitude:2.5". Unlike the copied
            // text, it has a space after the newline.
            val text =
                "${binding.textOne.text}\n ${binding.textTwo.text} ${binding.textThree.text}"
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_TEXT, text)
            share.type = "text/plain"
            startActivity(Intent.createChooser(share, "Share text via"))
        }

        binding.iconOne.setOnClickListener {
            AnalyticsLogger.logMessage(
                contextProvider = activityContext(),
                screenName = "My_Location_copy_click",
            )
            val address = binding.textOne.text.toString()
            val lat = binding.textTwo.text.toString()
            val lng = binding.textThree.text.toString()
            val text = "$address\n$lat $lng"
            val clipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            val clipData = ClipData.newPlainText("Copied Text", text)
            clipboardManager.setPrimaryClip(clipData)
            AppSettings.showToast(activityContext(), activityContext().getString(R.string.copiedMessage))
        }

        binding.iconThree.setOnClickListener {
            AnalyticsLogger.logMessage(
                contextProvider = activityContext(),
                screenName = "My_Location_search_click",
            )
            // Input made only of whitespace trims to an empty string, so no search is sent.
            val text = binding.inputField.text.toString().trim()
            if (text.isNotBlank()) {
                viewModel.searchPlace(text)
            }
        }
        binding.iconTwo.setOnClickListener {
            AnalyticsLogger.logMessage(
                contextProvider = activityContext(),
                screenName = "My_Location_mic_click",
            )
            speechRecognition.startListening(this)
        }

        binding.imageSix.setOnClickListener {
            AnalyticsLogger.logMessage(
                contextProvider = activityContext(),
                screenName = "My_Location_zoom_in_click",
            )
            // Falls back to zoom 14 when the map is not yet ready, so a first tap asks for 15. The
            // camera recentres on selectedLocation rather than on the current view centre.
            val currentZoom = map?.cameraPosition?.zoom ?: 14f
            val newZoom = currentZoom + 1
            mapController.moveCameraTo(selectedLocation, animate = true, zoom = newZoom)
        }

        binding.cardOne.setOnClickListener {
            val navView = binding.bottomNav
            // Toggles the map-type menu; the analytics event is logged only when the menu is being
            // shown.
            if (navView.visibility == View.VISIBLE) {
                navView.visibility = View.GONE
            } else {
                AnalyticsLogger.logMessage(
                    contextProvider = activityContext(),
                    screenName = "My_Location_ctg_show_click",
                )
                navView.visibility = View.VISIBLE
            }
        }

        // Any item other than satellite, terrain or hybrid falls back to the normal map.
        binding.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.menuSatellite ->
                    map?.mapType = GoogleMap.MAP_TYPE_SATELLITE

                R.id.menuTerrain ->
                    map?.mapType = GoogleMap.MAP_TYPE_TERRAIN

                R.id.menuHybrid ->
                    map?.mapType = GoogleMap.MAP_TYPE_HYBRID

                else ->
                    map?.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
            // Returning true marks the tapped item as selected in the bottom navigation.
            true
        }

        binding.cardThree.setOnClickListener {
            AnalyticsLogger.logMessage(
                contextProvider = activityContext(),
                screenName = "My_Location_track_click",
            )
            mapController.moveCameraTo(cameraTarget, animate = true)
        }

        binding.imageSeven.setOnClickListener {
            AnalyticsLogger.logMessage(
                contextProvider = activityContext(),
                screenName = "My_Location_zoom_out_click",
            )
            // Mirrors zoom in, so a camera at zoom 14 is asked to move to 13.
            val currentZoom = map?.cameraPosition?.zoom ?: 14f
            val newZoom = currentZoom - 1
            mapController.moveCameraTo(selectedLocation, animate = true, zoom = newZoom)
        }

        lifecycleScope.launch {
            // collectLatest cancels any unfinished handling of an older state, but this block
            // never suspends, so each state is handled fully.
            viewModel.uiState.collectLatest { state ->
                binding.textOne.text = state.address
                // When a state has no latLng, the coordinate views keep whatever values they
                // showed before.
                state.latLng?.let {
                    binding.textTwo.text = "Latitude:" + it.latitude
                    binding.textThree.text = "Longitude:" + it.longitude
                }

                // Until an address has been written, the copy and share icons keep the visibility
                // they have in the layout and the camera is not moved.
                if (binding.textOne.text != "") {
                    binding.iconOne.visibility = View.VISIBLE
                    binding.iconFour.visibility = View.VISIBLE
                    selectedLocation = state.latLng

                    mapController.moveCameraTo(state.latLng, animate = true)
                }
            }
        }
    }


    /**
     * Does the same as the back button, including logging the same analytics event.
     */
    override fun showNextScreen() {
        AnalyticsLogger.logMessage(
            contextProvider = activityContext(),
            screenName = "My_Location_back_click",
        )
        finish()
    }

    private fun requestLocation() {

        // The location fetch and the map setup are both deferred until the manager calls this
        // block.
        permissionsManager.runWhenReady(activityContext()) {
            viewModel.fetchCurrentLocation()

            mapController.attachMap(
                mapId = binding.fragmentContainer.id,
                activity = activityContext(),
                type = MapScreenType.MY_LOCATION,
                callback = object : MapListener {
                    override fun onMapReady(googleMap: GoogleMap, location: Location?) {
                        map = googleMap
                        // Both fields start at the map's initial target, so the zoom and track
                        // buttons have a point to use before any state arrives.
                        cameraTarget = googleMap.cameraPosition.target
                        selectedLocation = googleMap.cameraPosition.target
                    }
                },
            )
        }
    }
}
