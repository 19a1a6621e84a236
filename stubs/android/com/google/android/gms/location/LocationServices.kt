// Stand-in for LocationServices of play-services-location, which needs Google Play services (absent under
// Robolectric). The client it gives answers from Android's own LocationManager.
package com.google.android.gms.location

import android.content.Context

object LocationServices {

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context)
}
