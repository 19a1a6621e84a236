/*
 * Backs a gift-request form by checking the entered fields and then asking the bonuses repository
 * to request the gift whose id is fixed at construction. The country name sent with each request
 * comes from the profile stream. Progress and outcome reach the screen through read-only LiveData:
 * a loading flag and success and error messages wrapped in Event. The repository is only called
 * once validation passes, so a failed check posts an error and sends nothing.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.repository.BonusesRepository
import com.mivelio.fastenergy.repository.ProfileRepository
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event
import com.mivelio.fastenergy.vm.common.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class RequestGiftViewModel(
    application: Application,
    private val bonusesRepository: BonusesRepository,
    val profileRepository: ProfileRepository,
    private val giftId: String
) : AbstractViewModel(application) {

    /**
     * asLiveData collects only while observed, so the country read from value stays null, and an
     * empty name is sent, unless the screen observes this or it has emitted.
     */
    val profile = profileRepository.getProfile().asLiveData(viewModelScope.coroutineContext)

    private val _successAlert = MutableLiveData<Event<String>>()
    val successAlert: LiveData<Event<String>>
        get() = _successAlert

    private val _errorAlert = MutableLiveData<Event<String>>()
    val errorAlert: LiveData<Event<String>>
        get() = _errorAlert

    private val _isDataLoading = MutableLiveData(false)
    val isDataLoading: LiveData<Boolean>
        get() = _isDataLoading

    /**
     * Validation and the LiveData writes run inside viewModelScope, whose main dispatcher allows
     * setting value directly.
     */
    fun onRequestGiftClicked(
        fullName: String,
        email: String,
        city: String,
        address: String,
        comment: String
    ) = viewModelScope.launch {
        if (validateFields(fullName, email, city, address)) {
            bonusesRepository.requestGift(
                giftId,
                fullName,
                email,
                profile.value?.data?.country?.name ?: "",
                city,
                address,
                comment
            ).collect {
                // LOADING raises the flag, and ERROR and SUCCESS lower it before posting their
                // message.
                when (it.status) {
                    Status.LOADING -> _isDataLoading.value = true
                    Status.ERROR -> {
                        _isDataLoading.value = false
                        _errorAlert.value = Event(it.message ?: "Unknown error")
                    }
                    Status.SUCCESS -> {
                        _isDataLoading.value = false
                        val successString =
                            typedApplication.resources.getString(R.string.bonuses_get_gift_request_success)
                        _successAlert.value = Event(successString)
                    }
                }
            }
        }
    }

    /**
     * The email is checked first, so a bad email with empty fields reports only the email error;
     * comment is never checked.
     */
    private fun validateFields(name: String, email: String, city: String, address: String): Boolean {
        if (!validateEmail(email)) {
            val errorString =
                typedApplication.applicationContext.getString(R.string.bonuses_get_gift_incorrect_email)
            _errorAlert.value =
                Event(errorString)

            return false
        }
        if (name.isNotEmpty() && city.isNotEmpty() && address.isNotEmpty()) {
            return true
        }
        val errorString =
            typedApplication.applicationContext.getString(R.string.bonuses_get_gift_empty_fields)
        _errorAlert.value =
            Event(errorString)

        return false
    }

    private fun validateEmail(email: String) =
        Pattern.compile(
            "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}" +
                    "\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)" +
                    "+[a-zA-Z]{2,}))$"
        )
            .matcher(email).matches()

}
