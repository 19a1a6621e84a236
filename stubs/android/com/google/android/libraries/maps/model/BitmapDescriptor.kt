// Stand-in for the Maps SDK v3 beta BitmapDescriptor and BitmapDescriptorFactory
// (com.google.android.libraries.maps.model), which are not served. A descriptor just holds its bitmap.
package com.google.android.libraries.maps.model

import android.graphics.Bitmap

class BitmapDescriptor internal constructor(val bitmap: Bitmap)

object BitmapDescriptorFactory {

    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(image)
}
