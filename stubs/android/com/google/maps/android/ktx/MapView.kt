// Stand-in for awaitMap() of maps-v3-ktx (com.google.maps.android.ktx), which is not served; it works on the
// stand-in v3 MapView.
package com.google.maps.android.ktx

import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.MapView
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun MapView.awaitMap(): GoogleMap =
    suspendCoroutine { continuation -> getMapAsync { continuation.resume(it) } }
