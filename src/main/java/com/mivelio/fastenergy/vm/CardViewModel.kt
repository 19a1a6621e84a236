/*
 * Runs the add-card flow. addCard asks the service to initialise a payment method and routes the
 * result to a card or Google Pay event, and confirm sends the card id, payment id and merchant for
 * confirmation. Both share one loading flag and one error-message stream. The loading flag is set
 * at the start of each request and cleared on each exit path shown.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivelio.fastenergy.dto.ConfirmCardRequestDto
import com.mivelio.fastenergy.dto.InitCardResponseDto
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.util.toErrorString
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class CardViewModel(
    application: Application,
    private val fastEnergySafeService: FastEnergySafeService
) : AbstractViewModel(application) {

    private val _initCardEvent = MutableLiveData<Event<InitCardResponseDto>>()
    val initCardEvent: LiveData<Event<InitCardResponseDto>>
        get() = _initCardEvent

    private val _initGpayEvent = MutableLiveData<Event<InitCardResponseDto>>()
    val initGpayEvent: LiveData<Event<InitCardResponseDto>>
        get() = _initGpayEvent

    private val _confirmCardEventLiveData = MutableLiveData<Event<Boolean>>()
    val confirmCardEventLiveData: LiveData<Event<Boolean>>
        get() = _confirmCardEventLiveData

    private val _isDataLoading = MutableLiveData(false)
    val isDataLoading: LiveData<Boolean>
        get() = _isDataLoading

    private val _showErrorMessage = MutableLiveData<String>()
    val showErrorMessage: LiveData<String>
        get() = _showErrorMessage

    /**
     * Returns the payload only when status equals 1; any other status or any thrown exception
     * yields null, so callers see a single failure case.
     */
    private suspend fun initPaymentMethod(): InitCardResponseDto? {

        return try {
            val response = fastEnergySafeService.initCard()

            if (response.status == 1) {
                return response.data
            } else {
                Log.i("dlfkdskfsd", "init false")
                return null
            }
        } catch (e: Exception) {
            Log.i("dlfkdskfsd", e.message.toString())
            Timber.e(e)
            null
        }
    }

    /**
     * With no argument, CARD is used, so only initCardEvent fires.
     */
    fun addCard(method: PaymentMethod = PaymentMethod.CARD) = viewModelScope.launch {
        _isDataLoading.value = true
        val initCardResponse = initPaymentMethod()
        // Loading is cleared before either event is posted, so observers never see a result while
        // the spinner is still up.
        if (initCardResponse != null) {
            _isDataLoading.value = false
            when (method) {
                PaymentMethod.CARD -> {
                    _initCardEvent.value = Event(initCardResponse)

                }
                PaymentMethod.GPAY -> {
                    _initGpayEvent.value = Event(initCardResponse)
                    Log.i("dlfkdskfsd", initCardResponse.toString())
                }
            }
        } else {
            Log.i("dlfkdskfsd", "init false")
            _isDataLoading.value = false
            // The cause of the failure is already discarded by initPaymentMethod, so only this
            // generic text can be shown.
            _showErrorMessage.value = "Unknown error"
        }
    }

    fun confirm(cardId: Long, paymentId: String, merchant: String) =
        viewModelScope.launch {
            try {
                _isDataLoading.value = true
                // Waits a fixed 500 ms after the loading flag is raised and before the confirm
                // request is sent.
                delay(500)
                val dtoWrapper = fastEnergySafeService.confirmCard(cardId,ConfirmCardRequestDto
                    (paymentId, merchant))
                // Any other status posts no event and no message; only the finally block runs.
                if (dtoWrapper.status == 1) {
                    _confirmCardEventLiveData.value = Event(true)
                }
            } catch (e: Exception) {
                Timber.e(e)
                if (e is HttpException) {
                    // Falls back to the generic text when toErrorString returns null.
                    _showErrorMessage.value = e.toErrorString() ?: "Unknown error"
                } else {
                    _showErrorMessage.value = "Unknown error"
                }
            } finally {
                // Runs after success, failure or cancellation, so the flag cannot stay stuck at
                // true.
                _isDataLoading.value = false
            }
        }

    /**
     * Only resets the loading flag; it posts no error message.
     */
    fun onPaymentFailed() {
        _isDataLoading.value = false
    }

    /**
     * Chooses which event addCard posts after a successful init.
     */
    enum class PaymentMethod{
        CARD, GPAY
    }
}
