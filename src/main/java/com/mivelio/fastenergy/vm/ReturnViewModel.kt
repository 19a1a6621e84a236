/*
 * Fetches locations near the last known position and publishes them sorted by distance.
 * setMyLocation stores a new position and refetches at once. Each fetch moves locationsLiveData
 * from a loading Resource to success or error.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivelio.fastenergy.dto.wrapper.LocationsResponseDtoWrapper
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event
import com.mivelio.fastenergy.vm.common.Resource
import kotlinx.coroutines.launch
import timber.log.Timber

class ReturnViewModel(
    application: Application,
    private val fastEnergySafeService: FastEnergySafeService,
    private val orderId: Long
) : AbstractViewModel(application) {

    private val _locationsLiveData =
        MutableLiveData<Resource<List<LocationsResponseDtoWrapper>>>()
    val locationsLiveData: LiveData<Resource<List<LocationsResponseDtoWrapper>>>
        get() = _locationsLiveData

    val orderEndEventLiveData = MutableLiveData<Event<Boolean>>()

    /**
     * Null until setMyLocation supplies a position; while it is null, fetchLocations sends fixed
     * coordinates.
     */
    private var latestLocation: Location? = null

    fun fetchLocations() = viewModelScope.launch {
        try {
            _locationsLiveData.value = Resource.loading()
            val lat = latestLocation?.latitude
            val lng = latestLocation?.longitude
            // Without a position, both coordinates go out as the string "0.01".
            val response = fastEnergySafeService.getLocations(
                lat?.toString() ?: "0.01",
                lng?.toString() ?: "0.01",
                20)

            // If the status is not 1, the Resource becomes an error.
            if (response.status == 1) {
                // Results are sorted by ascending distance, and each wrapper gets a flag that is
                // true only when both coordinates came from a real position; null data gives a
                // success holding null.
                val locations = response.data
                    ?.sortedBy { it.distance }
                    ?.map { LocationsResponseDtoWrapper(it, lat != null && lng != null) }
                _locationsLiveData.value = Resource.success(locations)
            } else {
                _locationsLiveData.value = Resource.error("Unknown error")
            }
        } catch (t: Exception) {
            Timber.e(t)
            // The exception's own message is shown, with "Unknown error" only when it has none;
            // each path replaces the loading state with success or error.
            _locationsLiveData.value = Resource.error(t.message ?: "Unknown error")
        }
    }

    /**
     * A null location is accepted and clears the stored position, so the refetch goes back to the
     * fixed coordinates.
     */
    fun setMyLocation(location: Location?) {
        latestLocation = location
        fetchLocations()
    }
}
