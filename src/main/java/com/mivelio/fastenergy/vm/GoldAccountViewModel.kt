/*
 * Loads the gold-account tariff once at construction and buys it with a chosen card, reporting
 * state through LiveData. loadTariff handles a single resource result. purchase collects a flow of
 * resources whose LOADING, SUCCESS and ERROR states drive the loading flag and the congratulations
 * or error events. purchaseClick depends on the tariff having loaded first.
 */
package com.mivelio.fastenergy.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.dto.TariffDto
import com.mivelio.fastenergy.repository.GoldAccountRepository
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event
import com.mivelio.fastenergy.vm.common.Status.ERROR
import com.mivelio.fastenergy.vm.common.Status.LOADING
import com.mivelio.fastenergy.vm.common.Status.SUCCESS

import kotlinx.coroutines.launch

class GoldAccountViewModel(
    application: Application,
    private val repository: GoldAccountRepository
) : AbstractViewModel(application) {

    /**
     * Stays unset until getTariff returns SUCCESS. An error leaves it unset and only posts an
     * alert.
     */
    private val _tariff = MutableLiveData<TariffDto>()
    val tariff: LiveData<TariffDto>
        get() = _tariff
    private val _errorAlert = MutableLiveData<Event<String>>()
    val errorAlert: LiveData<Event<String>>
        get() = _errorAlert
    private val _congratsAlert = MutableLiveData<Event<String>>()
    val congratsAlert: LiveData<Event<String>>
        get() = _congratsAlert
    private val _isDataLoading = MutableLiveData(false)
    val isDataLoading: LiveData<Boolean>
        get() = _isDataLoading

    init {
        loadTariff()
    }

    private fun loadTariff() = viewModelScope.launch {
        val resource = repository.getTariff()

        // A LOADING result, or any other status, changes nothing, so the tariff stays unset and no
        // alert is shown.
        when (resource.status) {
            SUCCESS -> {
                // Expects a SUCCESS resource to carry data. If data is null, the non-null
                // assertion throws inside the coroutine.
                _tariff.value = resource.data!!
            }
            ERROR -> {
                _errorAlert.value = Event(resource.message ?: "Unknown error")
            }
            LOADING -> {
                //ignore
            }
            else -> {}
        }
    }

    /**
     * Requires that the tariff has loaded, because tariff.value!! throws while it is still unset.
     */
    fun purchaseClick(cardId: Long) {
        purchase(tariff.value!!.tariffId, cardId)
    }

    private fun purchase(id: Int, card: Long) = viewModelScope.launch {
        // Each emitted resource updates state in order. For example, LOADING followed by SUCCESS
        // first shows the loading flag, then clears it and posts the gold-activated message. An
        // ERROR posts a fixed payment-failed string instead of the resource's message.
        repository.purchaseGoldAccount(id, card).collect {
            when (it.status) {
                SUCCESS -> {
                    _isDataLoading.value = false
                    _congratsAlert.value = Event(typedApplication.applicationContext.getString(R.string.gold_activated))
                }
                ERROR -> {
                    _isDataLoading.value = false
                    _errorAlert.value = Event(typedApplication.applicationContext.getString(R.string.payment_not_successfull))
                }
                LOADING -> {
                    _isDataLoading.value = true
                }
            }
        }
    }
}
