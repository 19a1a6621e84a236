/*
 * Drives the start of a rental from a station code. checkStation checks the code and publishes the
 * station. initRent creates an order and picks the default card, then the private startRent
 * confirms that order with the card. initRent stores the order and card ids in fields that
 * startRent reads, so startRent depends on initRent's success path. Failures go to two alert
 * streams, and isDataLoading tracks the busy state across all three calls.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivelio.fastenergy.dto.ConfirmOrderRequestDto
import com.mivelio.fastenergy.dto.InitOrderRequestDto
import com.mivelio.fastenergy.dto.StationDto
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.util.toErrorString
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event
import com.mivelio.fastenergy.vm.common.Resource
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class StartRentViewModel(
    application: Application,
    private val fastEnergySafeService: FastEnergySafeService,
    private val sharedPreferences: SharedPreferences
) : AbstractViewModel(application) {

    /**
     * checkStation emits success carrying the code, or an error. startRent emits the confirmed
     * order id.
     */
    val initRentEventLiveData = MutableLiveData<Event<Resource<String?>>>()
    val confirmOrderEventLiveData = MutableLiveData<Event<Long?>>()

    private val _errorAlert = MutableLiveData<Event<String?>>()
    private val _errorAlertDefaultCard = MutableLiveData<Event<String?>>()
    private val _station = MutableLiveData<Resource<StationDto?>>()
    private val _isDataLoading = MutableLiveData(false)

    /**
     * Set by initRent and read by startRent. If either is still null, the checkNotNull there
     * throws, and its catch turns that into an alert.
     */
    private var latestOrderId: Long? = null
    private var latestCardId: Long? = null

    val errorAlert: LiveData<Event<String?>>
        get() = _errorAlert

    val errorAlertDefaultCard: LiveData<Event<String?>>
        get() = _errorAlertDefaultCard

    val station: LiveData<Resource<StationDto?>>
        get() = _station

    val isDataLoading : LiveData<Boolean>
        get() = _isDataLoading


    fun checkStation(code: String) = viewModelScope.launch {
        try {
            _isDataLoading.value = true
            val responseWrapper = fastEnergySafeService.checkStation(InitOrderRequestDto(code))

            // Any status other than 1 leaves station and the init event untouched, and only the
            // loading flag is reset.
            if (responseWrapper.status == 1) {
                // checkNotNull throws on null data, which lands in the catch and reports an error
                // on both streams.
                _station.value =  Resource.success(checkNotNull(responseWrapper.data))

                initRentEventLiveData.value = Event(Resource.success(code))
            }

        } catch (e: Exception) {
            Timber.e(e)

            _station.value = Resource.error(e.message ?: "Unknown error")
            initRentEventLiveData.value = Event(Resource.error("Incorrect input"))
        } finally {
            _isDataLoading.value = false
        }
    }

    fun initRent(code: String) = viewModelScope.launch {
        try {
            _isDataLoading.value = true
            val responseWrapper = fastEnergySafeService.initOrder(InitOrderRequestDto(code))

            if (responseWrapper.status == 1) {
                latestOrderId = checkNotNull(responseWrapper.data).orderId
                // first throws NoSuchElementException when no card has isDefault set, and that
                // case goes to the default-card alert below.
                latestCardId = checkNotNull(responseWrapper.data).cards.first { it.isDefault }.id
                // This launches a separate coroutine, so loading stays true through the hand-off.
                // startRent's finally clears it.
                startRent()
            } else {
                _errorAlert.value = Event("Unknown error")
                _isDataLoading.value = false
            }

        } catch (e: Exception) {
            Timber.e(e)
            // Only the missing-default-card case goes to its own alert.
            if (e is NoSuchElementException) {
                _errorAlertDefaultCard.value = Event("No any default cards")
                _isDataLoading.value = false
            } else {
                // For an HttpException, the text comes from toErrorString. When that returns null,
                // or the error is of any other kind, "Unknown error" is used.
                _errorAlert.value =
                    Event(if (e is HttpException) e.toErrorString() ?: "Unknown error" else "Unknown error")
                _isDataLoading.value = false
            }
        }
    }

    /**
     * Two separate edits each call apply. One writes the start percent and the other the start
     * time in epoch seconds, both stored as Long.
     */
    fun saveStartPercent(percent: Int) {
        var editor = sharedPreferences.edit()
        editor.putLong("percentStart", percent.toLong())
        editor.apply()


        editor = sharedPreferences.edit()
        editor.putLong("orderStart", System.currentTimeMillis() / 1000)
        editor.apply()
    }

    private fun startRent() = viewModelScope.launch {
        try {
            _isDataLoading.value = true
            val responseWrapper = fastEnergySafeService.confirmOrder(
                checkNotNull(latestOrderId),
                ConfirmOrderRequestDto(checkNotNull(latestCardId)))

            // A status other than 1 emits nothing, and only the finally block clears the loading
            // flag.
            if (responseWrapper.status == 1) {
                confirmOrderEventLiveData.value =
                    Event(checkNotNull(responseWrapper.data).orderId)
            }

        } catch (e: Throwable) {
            Timber.e(e)
            _errorAlert.value =
                Event(if (e is HttpException) e.toErrorString() ?: "Unknown error" else "Unknown error")
        } finally {
            _isDataLoading.value = false
        }
    }
}
