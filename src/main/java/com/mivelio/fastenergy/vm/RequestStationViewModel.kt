/*
 * Backs a form for requesting a new station: on creation it fetches the location types, then the
 * view feeds in the chosen type and the bound name, phone, email and comment fields, and
 * sendRequest validates them and posts the request. Both network calls set isDataLoading around
 * their work. Each failure or rejected field comes out as an Event on errorAlert, while a submit
 * answered with status 1 raises congratsAlert.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.dto.LocationTypeDto
import com.mivelio.fastenergy.dto.RequestStationRequestDto
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.util.isValidEmailOptional
import com.mivelio.fastenergy.util.isValidPhone
import com.mivelio.fastenergy.util.removeSpaces
import com.mivelio.fastenergy.util.toErrorString
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class RequestStationViewModel(
    application: Application,
    private val fastEnergySafeService: FastEnergySafeService
) : AbstractViewModel(application) {

    /**
     * True while either network call runs; the finally blocks reset it even when the call throws.
     */
    private val _isDataLoading = MutableLiveData(false)
    val isDataLoading: LiveData<Boolean> = _isDataLoading

    private val _errorAlert = MutableLiveData<Event<String>>()
    val errorAlert: LiveData<Event<String>> = _errorAlert

    private val _congratsAlert = MutableLiveData<Event<Boolean>>()
    val congratsAlert: LiveData<Event<Boolean>> = _congratsAlert

    private val _locationTypes = MutableLiveData<List<LocationTypeDto>?>()
    val locationTypes: LiveData<List<LocationTypeDto>?> = _locationTypes
    /**
     * Set only through setLocationType; validateData treats an unset value or 0 as no type chosen.
     */
    private val locationTypeId = MutableLiveData<Int>()

    /**
     * The form fields start as empty strings, so a field the user never touches is blank rather
     * than null.
     */
    val name = MutableLiveData<String>("")
    val phone = MutableLiveData<String>("")
    val email = MutableLiveData<String>("")
    val comment = MutableLiveData<String>("")

    init {
        loadLocationTypes()
    }

    private fun loadLocationTypes() = viewModelScope.launch {
        try {
            _isDataLoading.value = true
            val response = fastEnergySafeService.getLocationTypes()
            // A status other than 1 leaves the list unset and posts no alert; a null data list
            // under status 1 becomes an empty list.
            if (response.status == 1) {
                _locationTypes.value = response.data ?: emptyList()
            }
        } catch (t: Exception) {
            Timber.e(t)
            // An HttpException supplies its own error text; any other exception, or a null text,
            // falls back to "Unknown error".
            _errorAlert.value = Event(
                (if (t is HttpException) t.toErrorString() else null) ?: "Unknown error"
            )
        } finally {
            _isDataLoading.value = false
        }
    }

    fun setLocationType(id: Int) {
        locationTypeId.value = id
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message is posted; a
     * missing type plus a blank name yields only the type message.
     */
    private fun validateData(): Boolean {
        if (locationTypeId.value == null || locationTypeId.value == 0) {
            _errorAlert.value = Event(
                typedApplication.applicationContext.getString(R.string.validation_request_type)
            )
            return false
        }
        if (name.value.isNullOrBlank()) {
            _errorAlert.value = Event(
                typedApplication.applicationContext.getString(R.string.validation_request_name)
            )
            return false
        }
        // Spaces are stripped before the phone check, the same form that is sent, so "123 456" is
        // checked as "123456".
        if (phone.value.isNullOrBlank() || !phone.value!!.removeSpaces().isValidPhone()) {
            _errorAlert.value = Event(
                typedApplication.applicationContext.getString(R.string.invalid_phone)
            )
            return false
        }
        // Email has no blank check here; whether an empty value passes rests on
        // isValidEmailOptional.
        if (!email.value.isValidEmailOptional()) {
            _errorAlert.value = Event(
                typedApplication.applicationContext.getString(R.string.validation_request_email)
            )
            return false
        }
        return true
    }

    fun sendRequest() = viewModelScope.launch {
        try {
            // Loading is raised before validation, so even a rejected form sets the flag and then
            // has it cleared by finally.
            _isDataLoading.value = true
            if (validateData()) {
                // The non-null assertions rely on validateData having passed; a null email is sent
                // as an empty string, and any other email is trimmed.
                val response = fastEnergySafeService.sendStationRequest(
                    RequestStationRequestDto(
                        locationTypeId.value!!,
                        name.value!!,
                        phone.value!!.removeSpaces(),
                        email.value?.trim() ?: "",
                        comment.value!!
                    )
                )
                if (response.status == 1) {
                    _congratsAlert.value = Event(true)
                } else {
                    // Unlike the type list load, a status other than 1 on submit does post an
                    // error alert.
                    _errorAlert.value = Event("Unknown error")
                }
            }
        } catch (t: Exception) {
            Timber.e(t)
            _errorAlert.value = Event(
                (if (t is HttpException) t.toErrorString() else null) ?: "Unknown error"
            )
        } finally {
            _isDataLoading.value = false
        }
    }
}
