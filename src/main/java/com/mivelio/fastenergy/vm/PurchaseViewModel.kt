/*
 * Loads a station by the code given at construction and buys a powerbank at it, turning each
 * repository flow's status into LiveData the screen observes. The init block starts the station
 * fetch, and purchase() reads the station that fetch stored. Both flows share the loading flag and
 * the error alert: LOADING sets the flag, while SUCCESS or ERROR clears it. The profile loads
 * alongside and is used to count usable cards.
 */
package com.mivelio.fastenergy.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.mivelio.fastenergy.domain.Profile
import com.mivelio.fastenergy.dto.StationDto
import com.mivelio.fastenergy.repository.ProfileRepository
import com.mivelio.fastenergy.repository.PurchaseRepository
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event
import com.mivelio.fastenergy.vm.common.Resource
import com.mivelio.fastenergy.vm.common.Status

import kotlinx.coroutines.launch

class PurchaseViewModel(
    application: Application,
    private val repository: PurchaseRepository,
    private val profileRepository: ProfileRepository,
    code: String
) : AbstractViewModel(application) {

    val profile: LiveData<Resource<Profile>> =
        profileRepository.getProfile().asLiveData(viewModelScope.coroutineContext)

    /**
     * Counts cards whose isAvailable is true in the latest profile value; it is 0 until the
     * profile has data, and it is not observable.
     */
    val availablePaymentCardsSize: Int get() = profile.value?.data?.cards?.count { it.isAvailable } ?: 0

    private val _station = MutableLiveData<StationDto>()

    private val _errorAlert = MutableLiveData<Event<String>>()

    private val _congratsAlert = MutableLiveData<Event<String>>()

    private val _isDataLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Runs after the fields above are set, so the fetch finds _station and _isDataLoading ready.
     */
    init {
        getStation(code)
    }

    fun getStation(): LiveData<StationDto> = _station

    val errorAlert: LiveData<Event<String>> get() = _errorAlert

    val congratsAlert: LiveData<Event<String>> get() = _congratsAlert

    fun getIsHaveAvailableCard() {}

    val isDataLoading: LiveData<Boolean> get() = _isDataLoading


    /**
     * The parameter is the only thing that separates this from the public getStation(), which
     * returns the LiveData.
     */
    private fun getStation(code: String) =
        viewModelScope.launch {
            repository.getStation(code).collect { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        _isDataLoading.value = false
                        _station.value = result.data!!
                    }
                    Status.ERROR -> {
                        _isDataLoading.value = false
                        _errorAlert.value = Event(result.message ?: "Unknown error")
                    }
                    Status.LOADING -> _isDataLoading.value = true
                    else -> {
                    }
                }
            }
        }

    fun purchase(cardId: Long) {
        // If no station has arrived yet, the station id falls back to 0L.
        purchasePowerbank(getStation().value?.id ?: 0L, cardId)
    }

    private fun purchasePowerbank(stationId: Long, cardId: Long) =
        viewModelScope.launch {
            repository.purchasePowerbank(stationId, cardId).collect { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        _isDataLoading.value = false
                        // On SUCCESS the flow's data is the String shown in the congrats alert.
                        _congratsAlert.value = Event(result.data!!)
                    }
                    Status.ERROR -> {
                        _isDataLoading.value = false
                        _errorAlert.value = Event(result.message!!)
                    }
                    Status.LOADING -> _isDataLoading.value = true
                    else -> {
                    }
                }
            }
        }
}
