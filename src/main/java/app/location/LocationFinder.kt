/*
 * Supplies the device location and addresses as UiState values, using the fused location client
 * for fixes and Geocoder for lookups from coordinates to address and from place name to address.
 * Each one-shot call suspends until the client or geocoder answers, then turns the result, a null
 * or an exception into SuccessState or ErrorState. getCurrentAddress chains a current fix into a
 * reverse lookup. On API 33 and later, geocoding waits on a listener; on older releases the
 * blocking call runs on the injected dispatcher. observeLocation streams updates through a
 * callbackFlow and keeps its callback in locationCallback so stopUpdates can remove it.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Looper
import app.camera.MiscUtils
import app.camera.UiState
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CancellableContinuation

/**
 * The permission lint is suppressed for the whole class, so getCurrentLocation and observeLocation
 * check MiscUtils.hasLocationPermission at run time before they ask the client for fixes.
 */
@SuppressLint("MissingPermission")
class LocationFinder(
    private val appContext: Context,
    private val coroutineDispatcher: CoroutineDispatcher
) :
    LocationRepository {

    /**
     * Created on the first geocoding call and shared by every lookup after that; it uses the
     * default locale in effect at that moment.
     */
    private val geocoder: Geocoder by lazy {
        Geocoder(appContext, Locale.getDefault())
    }

    /**
     * Created on first use and shared by one-shot fixes, stream registration and removal.
     */
    private val fusedClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(appContext)
    }

    /**
     * Holds the callback of the latest observeLocation collection; stopUpdates removes only this
     * one, while each collection's awaitClose removes its own.
     */
    private var locationCallback: LocationCallback? = null

    /**
     * High accuracy with a 0 ms interval, so updates come as fast as the provider delivers them,
     * but only once the device has moved at least 10 meters.
     */
    private val locationRequest: LocationRequest by lazy {
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 0).apply {
            setMinUpdateDistanceMeters(10f)
        }.build()
    }

    /**
     * When permission is missing, this returns ErrorState without touching the client.
     */
    override suspend fun getCurrentLocation(): UiState = if (MiscUtils.hasLocationPermission(appContext)) {
        try {
            // Bridges the Task to the coroutine: success resumes with the Location, which may be
            // null, and failure resumes by throwing, which the catch below turns into ErrorState.
            val location = suspendCancellableCoroutine<Location?> { cont ->
                val cancellationToken = CancellationTokenSource().token
                fusedClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cancellationToken)
                    .addOnSuccessListener(cont::resume)
                    .addOnFailureListener(cont::resumeWithException)
            }
            // A null fix becomes an error, so SuccessState here always carries a non-null
            // Location.
            location?.let { UiState.SuccessState(location) } ?: UiState.ErrorState("Unable to get location")
        } catch (e: Exception) {
            // A null message becomes the text "null" through toString().
            UiState.ErrorState(e.message.toString())
        }
    } else {
        UiState.ErrorState("Location permission required")
    }

    /**
     * Asks for at most one address; resolveAddress keeps the first one or reports that none was
     * found.
     */
    override suspend fun getAddressFromLatLng(latLng: LatLng): UiState = resolveAddress {
        ReverseGeocoder(geocoder, coroutineDispatcher).reverse(latLng.latitude, latLng.longitude)
    }

    /**
     * Forward lookup limited to one match; the coordinates are read from the returned Address.
     */
    override suspend fun getLatLngFromName(name: String): UiState = resolveAddress {
        ForwardGeocoder(geocoder, coroutineDispatcher).forward(name)
    }

    /**
     * Does nothing if observeLocation has never been collected.
     */
    override fun stopUpdates() {
        locationCallback?.let {
            fusedClient.removeLocationUpdates(it)
        }
    }

    override suspend fun getCurrentAddress(): UiState {
        if (!MiscUtils.hasLocationPermission(appContext)) {
            return UiState.ErrorState("Location permission required")
        }

        // Any non-success state, whatever its message, is reported with this one generic error.
        val locationState = getCurrentLocation()
        if (locationState !is UiState.SuccessState<*>) {
            return UiState.ErrorState("Unable to get location")
        }

        // getCurrentLocation puts only a non-null Location into SuccessState, so the elvis branch
        // is a guard against a null that this code does not produce.
        val location = locationState.data as Location?
            ?: return UiState.ErrorState("Unable to get location")

        return resolveAddress {
            CurrentLocationReverseGeocoder(
                geocoder,
                coroutineDispatcher
            ).reverse(
                location.latitude,
                location.longitude
            )
        }
    }

    override fun observeLocation(): Flow<UiState> = callbackFlow {
        if (!MiscUtils.hasLocationPermission(appContext)) {
            trySend(UiState.ErrorState("Location permission required"))
        }

        // Each collection gets its own callback that sends fixes into this flow's producer scope.
        val locationUpdateCallback = LocationUpdateCallback(this)
        locationCallback = locationUpdateCallback
        // The field is a var, so it is copied into a local val to allow the smart cast to a
        // non-null value.
        val callback = locationCallback
        if (callback != null) {
            if (MiscUtils.hasLocationPermission(appContext)) {
                try {
                    // Updates arrive on the main looper, so onLocationResult runs on the main
                    // thread, where trySend does not suspend.
                    fusedClient.requestLocationUpdates(
                        locationRequest,
                        callback,
                        Looper.getMainLooper()
                    )
                } catch (e: Exception) {
                    // A registration failure is sent as one error, and the flow stays open until
                    // the collector cancels.
                    trySend(UiState.ErrorState(e.message.toString()))
                }
            } else {
                trySend(UiState.ErrorState("Location permission required"))
            }
        } else {
            trySend(UiState.ErrorState("Some thing went wrong"))
        }
        // Keeps the flow open until the collector cancels, then removes this collection's own
        // callback so updates stop with it and an overlapping collection keeps its own.
        awaitClose {
            fusedClient.removeLocationUpdates(locationUpdateCallback)
        }
    }

    /**
     * Maps a geocoding block to UiState: the first address becomes SuccessState, a null or empty
     * list becomes "Address not found", and any thrown exception, including one from a listener's
     * onError, becomes ErrorState. For example, a block that returns [a, b] yields
     * SuccessState(a).
     */
    private suspend fun resolveAddress(block: suspend () -> MutableList<Address>?): UiState =
        try {
            val addresses = block()
            addresses?.firstOrNull()?.let { address ->
                UiState.SuccessState(address)
            } ?: UiState.ErrorState("Address not found")
        } catch (e: Exception) {
            UiState.ErrorState(e.message.toString())
        }

    /**
     * The list-returning getFromLocation overload is deprecated from API 33; reverse below uses it
     * only on older releases.
     */
    @Suppress("DEPRECATION")
    private class ReverseGeocoder(
        private val geocoder: Geocoder,
        private val dispatcher: CoroutineDispatcher
    ) {
        /**
         * Resumes the waiting coroutine with the results or with an exception; an empty result
         * resumes with an empty list, which resolveAddress reports as not found.
         */
        class ReverseGeocodeListener(private val cont: CancellableContinuation<MutableList<Address>?>) :
            Geocoder.GeocodeListener {
            override fun onGeocode(addresses: MutableList<Address>) {
                if (addresses.isNotEmpty()) cont.resume(addresses) else cont.resume(arrayListOf())
            }

            override fun onError(errorMessage: String?) = cont.resumeWithException(Exception(errorMessage))
        }

        class ReverseGeocodeBlockingCall(
            private val geocoder: Geocoder,
            private val latitude: Double,
            private val longitude: Double
        ) {
            /**
             * Blocks the calling thread until the lookup finishes, so reverse calls it only inside
             * withContext(dispatcher).
             */
            fun call(): MutableList<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
        }

        suspend fun reverse(latitude: Double, longitude: Double): MutableList<Address>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                suspendCancellableCoroutine { cont ->
                    geocoder.getFromLocation(latitude, longitude, 1, ReverseGeocodeListener(cont))
                }
            } else {
                withContext(dispatcher) {
                    ReverseGeocodeBlockingCall(geocoder, latitude, longitude).call()
                }
            }
    }

    /**
     * Follows the same steps as ReverseGeocoder and is used only by getCurrentAddress.
     */
    @Suppress("DEPRECATION")
    private class CurrentLocationReverseGeocoder(
        private val geocoder: Geocoder,
        private val dispatcher: CoroutineDispatcher
    ) {
        class CurrentLocationGeocodeListener(private val cont: CancellableContinuation<MutableList<Address>?>) :
            Geocoder.GeocodeListener {
            override fun onGeocode(addresses: MutableList<Address>) {
                if (addresses.isNotEmpty()) cont.resume(addresses) else cont.resume(arrayListOf())
            }

            override fun onError(errorMessage: String?) = cont.resumeWithException(Exception(errorMessage))
        }

        class CurrentLocationGeocodeCall(
            private val geocoder: Geocoder,
            private val latitude: Double,
            private val longitude: Double
        ) {
            fun call(): MutableList<Address>?  = geocoder.getFromLocation(latitude, longitude, 1)
        }

        suspend fun reverse(latitude: Double, longitude: Double): MutableList<Address>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                suspendCancellableCoroutine { cont ->
                    geocoder.getFromLocation(
                        latitude,
                        longitude,
                        1,
                        CurrentLocationGeocodeListener(cont)
                    )
                }
            } else {
                withContext(dispatcher) {
                    CurrentLocationGeocodeCall(geocoder, latitude, longitude).call()
                }
            }
    }

    /**
     * Name lookups follow the same split: a listener on API 33 and later, and a blocking call on
     * the dispatcher before that.
     */
    @Suppress("DEPRECATION")
    private class ForwardGeocoder(
        private val geocoder: Geocoder,
        private val dispatcher: CoroutineDispatcher
    ) {
        class ForwardGeocodeListener(private val cont: CancellableContinuation<MutableList<Address>?>) :
            Geocoder.GeocodeListener {
            override fun onGeocode(addresses: MutableList<Address>) {
                if (addresses.isNotEmpty()) cont.resume(addresses) else cont.resume(arrayListOf())
            }

            override fun onError(errorMessage: String?) = cont.resumeWithException(Exception(errorMessage))
        }

        class ForwardGeocodeBlockingCall(
            private val geocoder: Geocoder,
            private val name: String
        ) {
            /**
             * The limit of 1 matches the single address that resolveAddress keeps.
             */
            fun call(): MutableList<Address>? = geocoder.getFromLocationName(name, 1)
        }

        suspend fun forward(name: String): MutableList<Address>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                suspendCancellableCoroutine { cont ->
                    geocoder.getFromLocationName(name, 1, ForwardGeocodeListener(cont))
                }
            } else {
                withContext(dispatcher) {
                    ForwardGeocodeBlockingCall(geocoder, name).call()
                }
            }
    }

    /**
     * Turns fused-client callbacks into values sent on one collection's callbackFlow.
     */
    private class LocationUpdateCallback(private val channel: ProducerScope<UiState>) : LocationCallback() {
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
            // Availability changes are only logged; nothing is sent to the flow for them.
            MiscUtils.logMessage("Location Available:${locationAvailability.isLocationAvailable}")
        }

        override fun onLocationResult(locationResult: LocationResult) {
            // Only the newest location in each batch is sent, and trySend drops it without error
            // if the channel is closed or its buffer is full.
            locationResult.lastLocation?.let {
                channel.trySend(UiState.SuccessState(it))
            }
        }
    }
}
