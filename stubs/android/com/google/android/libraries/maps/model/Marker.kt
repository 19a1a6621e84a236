// Stand-in for the Maps SDK v3 beta Marker (com.google.android.libraries.maps.model), which is not served.
package com.google.android.libraries.maps.model

class Marker internal constructor(
    var position: LatLng,
    val icon: BitmapDescriptor?
) {
    var tag: Any? = null
}
