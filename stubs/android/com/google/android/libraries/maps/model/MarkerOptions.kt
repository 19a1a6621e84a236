// Stand-in for the Maps SDK v3 beta MarkerOptions (com.google.android.libraries.maps.model), which is not served.
package com.google.android.libraries.maps.model

class MarkerOptions {

    var position: LatLng? = null
        private set

    var icon: BitmapDescriptor? = null
        private set

    fun position(latLng: LatLng): MarkerOptions {
        position = latLng
        return this
    }

    fun icon(icon: BitmapDescriptor?): MarkerOptions {
        this.icon = icon
        return this
    }
}
