// Stand-in for Google Maps' Marker (com.google.android.gms.maps.model): a marker the map keeps until removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> markers;
    private final LatLng position;
    private final String title;

    /** Made by the map, which hands over its own list of markers. */
    public Marker(List<Marker> markers, MarkerOptions options) {
        this.markers = markers;
        this.position = options.position;
        this.title = options.title;
        markers.add(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void remove() {
        markers.remove(this);
    }
}
