/*
 * Sends the code the user typed to the bonus service and reports the result through one-shot alert
 * events. checkCode runs in viewModelScope. It raises the loading flag, waits two seconds, submits
 * the code, and then posts either a congratulations event or an error event. Whatever the outcome,
 * it clears the flag and empties the code.
 */
package com.mivelio.fastenergy.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.dto.UseBonusesDto
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.util.toErrorString
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

import timber.log.Timber

class EnterCodeViewModel(
    application: Application,
    private val fastEnergySafeService: FastEnergySafeService
) : AbstractViewModel(application) {

    /**
     * Two-way input for the entry field. It starts as an empty string and is reset to empty after
     * each check, so checkCode's non-null read finds a value unless something assigns null.
     */
    val code = MutableLiveData("")

    private val _isDataLoading = MutableLiveData(false)
    val isDataLoading: LiveData<Boolean>
        get() = _isDataLoading

    private val _errorAlert = MutableLiveData<Event<String>>()
    val errorAlert: LiveData<Event<String>>
        get() = _errorAlert
    private val _congratsAlert = MutableLiveData<Event<String>>()
    val congratsAlert: LiveData<Event<String>>
        get() = _congratsAlert

    fun checkCode() = viewModelScope.launch {

        try {
            _isDataLoading.value = true

            // The request goes out two seconds after the call, and the loading flag is already
            // true for that whole time.
            delay(2000)

            val code = code.value!!
            val response = fastEnergySafeService.useBonuses(UseBonusesDto(code))
            // Only status 1 together with data true counts as success. Any other pairing, for
            // example status 1 with data false, shows "Unknown error".
            if (response.status == 1 && response.data == true) {
                _congratsAlert.value = Event(typedApplication.applicationContext.getString(R.string.here_is_you_free_charge))
            } else {
                _errorAlert.value = Event("Unknown error")
            }

        } catch (e: Exception) {
            Timber.e(e)
            // An HTTP failure shows the text from toErrorString, or "Unknown error" when that
            // returns null. Any other exception, including a null code, gets the generic text.
            val errorString = when (e) {
                is HttpException -> e.toErrorString() ?: "Unknown error"
                else -> "Unknown error"
            }
            _errorAlert.value = Event(errorString)
        } finally {
            // Runs after both success and failure, so a rejected code is also wiped from the
            // field.
            _isDataLoading.value = false
            code.value = ""
        }
    }
}
