// Stand-in for the Maps SDK v3 beta OnMapReadyCallback (com.google.android.libraries.maps), which is not served.
package com.google.android.libraries.maps

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
