/*
 * Centers the map on the user, suspends 500 ms without blocking the thread, then calls
 * fetchStationsWithLocation.
 */
package com.mivelio.fastenergy.fragment.main

import kotlinx.coroutines.delay

suspend fun MainFragment.centerMapAndFetchStations() {
    centerMapOnUser()
    delay(500)
    fetchStationsWithLocation()
}
