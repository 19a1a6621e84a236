// Stand-in for the Maps SDK v3 beta CameraUpdate and CameraUpdateFactory (com.google.android.libraries.maps),
// which are not served. An update only records where the camera is to go.
package com.google.android.libraries.maps

import com.google.android.libraries.maps.model.LatLng
import com.google.android.libraries.maps.model.LatLngBounds

class CameraUpdate internal constructor(
    /** The camera's new centre. */
    val target: LatLng,
    /** The zoom level asked for, or null when the update fits bounds. */
    val zoom: Float?,
    /** The bounds to fit, or null for a zoom update. */
    val bounds: LatLngBounds?,
    /** Padding in pixels around the fitted bounds. */
    val padding: Int
)

object CameraUpdateFactory {

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate =
        CameraUpdate(bounds.center, null, bounds, padding)

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate =
        CameraUpdate(latLng, zoom, null, 0)
}
