package utils

/**
 * The kind of map screen MapLocationController sets up: the traffic finder also shows traffic.
 */
enum class MapScreenType {
    MY_LOCATION,
    TRAFFIC_FINDER
}
