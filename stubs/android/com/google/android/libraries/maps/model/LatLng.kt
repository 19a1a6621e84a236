// Stand-in for the Maps SDK v3 beta LatLng (com.google.android.libraries.maps.model), which is not served.
package com.google.android.libraries.maps.model

/**
 * Values are kept as given, whereas the Maps SDK's LatLng clamps latitude to -90..90 and wraps
 * longitude into -180..180.
 */
data class LatLng(val latitude: Double, val longitude: Double)
