/*
 * Runs ReturnFragment's fetchLocations only once both coarse and fine location permissions are
 * granted. Otherwise it requests them under code 0, and the result handler either runs
 * fetchLocations or reports the denial.
 */
package com.mivelio.fastenergy.fragment.main

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_FETCHLOCATIONS = 0

private val PERMISSION_FETCHLOCATIONS = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

fun ReturnFragment.fetchLocationsWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_FETCHLOCATIONS)) {
        fetchLocations()
    } else {
        requestPermissions(PERMISSION_FETCHLOCATIONS, REQUEST_FETCHLOCATIONS)
    }
}

fun ReturnFragment.onRequestPermissionsResult(requestCode: Int,
    grantResults: IntArray) {
    when (requestCode) {
        REQUEST_FETCHLOCATIONS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                fetchLocations()
            } else {
                // A denial with no rationale left to show is treated as "never ask again";
                // otherwise it is a plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_FETCHLOCATIONS)) {
                    onFetchLocationsNeverAskAgain()
                } else {
                    onFetchLocationsDenied()
                }
            }
        }
    }
}
