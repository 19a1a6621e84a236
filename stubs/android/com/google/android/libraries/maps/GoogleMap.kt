// Stand-in for the Maps SDK v3 beta GoogleMap (com.google.android.libraries.maps), which is not served.
// Nothing is drawn: the map keeps its markers, the camera target and the my-location flag, and a
// marker click can be performed on it, which calls the app's listener.
package com.google.android.libraries.maps

import com.google.android.libraries.maps.model.LatLng
import com.google.android.libraries.maps.model.Marker
import com.google.android.libraries.maps.model.MarkerOptions

class GoogleMap internal constructor() {

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker?): Boolean
    }

    private val addedMarkers = mutableListOf<Marker>()
    private var markerClickListener: OnMarkerClickListener? = null

    /** The markers added since the last clear(), in the order they were added. */
    val markers: List<Marker>
        get() = addedMarkers.toList()

    /** Where the last animateCamera() moved the camera; null before any move. */
    var cameraTarget: LatLng? = null
        private set

    var isMyLocationEnabled: Boolean = false

    fun addMarker(options: MarkerOptions): Marker {
        val position = requireNotNull(options.position) { "MarkerOptions has no position" }
        return Marker(position, options.icon).also { addedMarkers.add(it) }
    }

    fun clear() {
        addedMarkers.clear()
    }

    /**
     * Moves at once and keeps only the target, dropping zoom, bounds and padding, whereas the Maps
     * SDK animates to the full update over time.
     */
    fun animateCamera(update: CameraUpdate) {
        cameraTarget = update.target
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    /** Clicks a marker as the user would: the listener gets it; false when no listener consumed it. */
    fun performMarkerClick(marker: Marker): Boolean =
        markerClickListener?.onMarkerClick(marker) ?: false
}
