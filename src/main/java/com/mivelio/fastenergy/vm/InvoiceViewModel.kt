/*
 * Loads the single order whose id was passed in at construction and publishes the outcome as a
 * Resource in order. fetchOrder runs the service call in viewModelScope and posts success or error
 * only when the call finishes, with no loading state in between.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivelio.fastenergy.dto.OrderDto
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event
import com.mivelio.fastenergy.vm.common.Resource
import kotlinx.coroutines.launch
import timber.log.Timber

class InvoiceViewModel(
    application: Application,
    private val fastEnergySafeService: FastEnergySafeService,
    private val orderId: Long
) : AbstractViewModel(application) {

    /**
     * Starts out already holding Event(true), so the first observer gets a value at once; nothing
     * here posts to it again.
     */
    private val _showDialog = MutableLiveData<Event<Boolean>>(Event(true))
    val showDialog: LiveData<Event<Boolean>> get() = _showDialog

    private val _order = MutableLiveData<Resource<OrderDto>>()
    val order: LiveData<Resource<OrderDto>> get() = _order

    fun fetchOrder() = viewModelScope.launch {
        try {
            val response = fastEnergySafeService.getOrder(id = orderId)
            // Only a status of 1 counts as success. Any other status is reported with a fixed
            // message instead of anything from the server.
            if (response.status == 1) {
                _order.value = Resource.success(data = response.data)
            } else {
                _order.value = Resource.error("No such order")
            }
        } catch (e: Exception) {
            Timber.e(e)
            _order.value = Resource.error(e.message ?: "Unknown error")
        }
    }

}
