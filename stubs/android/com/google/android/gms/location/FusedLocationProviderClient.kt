// Stand-in for FusedLocationProviderClient of play-services-location, which needs Google Play services (absent
// under Robolectric). The last location is the newest last known fix among Android's own LocationManager
// providers, returned through the real play-services-tasks Task; null without location permission or fix.
package com.google.android.gms.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Process
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor(context: Context) {

    private val context = context.applicationContext ?: context

    /**
     * Each read looks the fix up at once and returns a Task that is already complete, whereas the
     * Play services client completes its Task asynchronously.
     */
    val lastLocation: Task<Location?>
        get() = Tasks.forResult(findLastLocation())

    private fun findLastLocation(): Location? {
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
            !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return null
        return manager.allProviders
            .mapNotNull { provider ->
                try {
                    manager.getLastKnownLocation(provider)
                } catch (e: SecurityException) {
                    null
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            // The newest fix wins; of two equally new fixes, the more accurate one.
            .maxWithOrNull(compareBy<Location>({ it.elapsedRealtimeNanos }, { it.time }, { -it.accuracy }))
    }

    private fun hasPermission(permission: String) =
        context.checkPermission(permission, Process.myPid(), Process.myUid()) ==
            PackageManager.PERMISSION_GRANTED
}
