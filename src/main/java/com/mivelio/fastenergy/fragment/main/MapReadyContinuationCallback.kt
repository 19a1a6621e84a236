/*
 * Bridges the map-ready callback into a coroutine by resuming the suspended continuation with the
 * GoogleMap once it is ready.
 */
package com.mivelio.fastenergy.fragment.main

import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.OnMapReadyCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class MapReadyContinuationCallback(
    private val continuation: Continuation<GoogleMap>
) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        // A continuation may be resumed only once, so each instance must receive a single
        // onMapReady call.
        continuation.resume(googleMap)
    }
}
