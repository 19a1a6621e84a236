/*
 * Loads the user's order history once, when the view model is created, and exposes it newest first
 * through orders. The init block starts a coroutine in viewModelScope that waits 200 ms, calls the
 * service and publishes a list only when the response status is 1. On any other status, or on an
 * exception (which is only logged), orders is left unchanged.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mivelio.fastenergy.dto.OrderDto
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.vm.common.AbstractViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class RentHistoryViewModel(
    application: Application,
    private val sharedPreferences: SharedPreferences,
    private val fastEnergySafeService: FastEnergySafeService
) : AbstractViewModel(application) {

    private val _orders = MutableLiveData<List<OrderDto>>()
    val orders: LiveData<List<OrderDto>> get() = _orders

    init {
        loadOrders()
    }

    private fun loadOrders() = viewModelScope.launch {
        try {
            delay(200L)
            val response = fastEnergySafeService.getOrderHistory()
            if (response.status == 1) {
                // Null data becomes an empty list, so observers get an empty history rather than
                // nothing; the sort puts the largest created value first.
                val orderList =
                    (response.data as List<OrderDto>?)?.sortedByDescending { it.created }
                        ?: emptyList()
                _orders.value = orderList
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable)
        }
    }

}
