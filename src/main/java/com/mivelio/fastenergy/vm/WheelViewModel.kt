/*
 * Exposes wheel state to the UI as LiveData. checkSpin and spin each launch a coroutine in
 * viewModelScope that collects a repository flow and maps each emitted item's status onto the
 * private mutable fields. LOADING raises isDataLoading, SUCCESS and ERROR lower it, and ERROR also
 * publishes the message as an event. Both calls share isDataLoading and errorAlert, so overlapping
 * calls drive the same loading flag.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mivelio.fastenergy.dto.SpinDto
import com.mivelio.fastenergy.repository.WheelRepository
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event
import com.mivelio.fastenergy.vm.common.Status

import kotlinx.coroutines.launch

class WheelViewModel(
    application: Application,
    private val sharedPreferences: SharedPreferences,
    private val repository: WheelRepository
) : AbstractViewModel(application) {

    private val _canSpin = MutableLiveData<Boolean>()
    private val _spin = MutableLiveData<SpinDto>()
    /**
     * Starts false so observers see no loading indicator before the first LOADING emission.
     */
    private val _isDataLoading = MutableLiveData(false)
    private val _errorAlert = MutableLiveData<Event<String>>()

    val canSpin: LiveData<Boolean>
        get() = _canSpin

    val spin: LiveData<SpinDto>
        get() = _spin

    val isDataLoading: LiveData<Boolean>
        get() = _isDataLoading

    val errorAlert: LiveData<Event<String>>
        get() = _errorAlert

    fun checkSpin() {
        viewModelScope.launch {
            repository.getWheels().collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        // Spinning is allowed only while the count in the successful result is
                        // under 3. For example, a count of 2 gives true and a count of 3 gives
                        // false.
                        _canSpin.value = it.data?.count!! < 3
                        _isDataLoading.value = false
                    }
                    Status.ERROR -> {
                        _isDataLoading.value = false
                        _errorAlert.value = Event(it.message ?: "Unknown error")
                    }
                    Status.LOADING -> {
                        _isDataLoading.value = true
                    }
                }
            }
        }
    }

    fun spin() {
        viewModelScope.launch {
            repository.spin().collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        // Each successful result replaces the previous spin value, so observers
                        // get the latest outcome, and the loading flag is cleared only after that
                        // value is set.
                        _spin.value = it.data!!
                        _isDataLoading.value = false
                    }
                    Status.ERROR -> {
                        _isDataLoading.value = false
                        _errorAlert.value = Event(it.message ?: "Unknown error")
                    }
                    Status.LOADING -> {
                        _isDataLoading.value = true
                    }
                }
            }
        }
    }
}
