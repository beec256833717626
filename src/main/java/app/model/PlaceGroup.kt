package app.model

/**
 * A titled row of places.
 */
data class PlaceGroup(val title: String, val places: List<PlaceItem>)
