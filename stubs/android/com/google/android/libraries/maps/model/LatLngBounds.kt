// Stand-in for the Maps SDK v3 beta LatLngBounds (com.google.android.libraries.maps.model), which is not served.
// Bounds are the plain min/max box of the included points (no wrap across the 180th meridian).
package com.google.android.libraries.maps.model

/**
 * Nothing checks that southwest lies south of northeast here, whereas the Maps SDK's constructor
 * throws IllegalArgumentException when it does not.
 */
data class LatLngBounds(val southwest: LatLng, val northeast: LatLng) {

    val center: LatLng
        get() = LatLng(
            (southwest.latitude + northeast.latitude) / 2,
            (southwest.longitude + northeast.longitude) / 2
        )

    class Builder {
        private var south = Double.POSITIVE_INFINITY
        private var west = Double.POSITIVE_INFINITY
        private var north = Double.NEGATIVE_INFINITY
        private var east = Double.NEGATIVE_INFINITY

        fun include(point: LatLng): Builder {
            south = minOf(south, point.latitude)
            north = maxOf(north, point.latitude)
            west = minOf(west, point.longitude)
            east = maxOf(east, point.longitude)
            return this
        }

        /** Throws IllegalStateException when no point was included. */
        fun build(): LatLngBounds {
            check(south <= north) { "no included points" }
            return LatLngBounds(LatLng(south, west), LatLng(north, east))
        }
    }
}
