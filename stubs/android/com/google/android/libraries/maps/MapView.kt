// Stand-in for the Maps SDK v3 beta MapView (com.google.android.libraries.maps), which is not served.
// No map is drawn: it is an empty FrameLayout that hands out one GoogleMap keeping the state the app sets.
package com.google.android.libraries.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val map = GoogleMap()

    // There is no renderer to drive, so the forwarded host lifecycle calls have nothing to do.
    fun onCreate(savedInstanceState: Bundle?) {}

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}

    fun onLowMemory() {}

    fun onDestroy() {}

    /** Hands out this view's one map, later on the main thread, as the real map does once it is ready. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}
