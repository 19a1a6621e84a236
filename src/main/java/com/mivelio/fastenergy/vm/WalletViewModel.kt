/*
 * Holds the wallet screen's state. It turns the repository's profile flow into LiveData and
 * derives the card list from it. Deleting a card or changing the default card sets a shared
 * loading flag while the repository reports LOADING, then asks for a profile refresh, so `profile`
 * and `cards` emit again. Picking a country is two steps: a country list goes to a dialog as a
 * one-shot Event, and saving the choice sends an Event on `toAddCardActivity`.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.mivelio.fastenergy.domain.Card
import com.mivelio.fastenergy.domain.Profile
import com.mivelio.fastenergy.dto.CountryDto
import com.mivelio.fastenergy.repository.MainRepository
import com.mivelio.fastenergy.repository.ProfileRepository
import com.mivelio.fastenergy.repository.WalletRepository
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event
import com.mivelio.fastenergy.vm.common.Resource
import com.mivelio.fastenergy.vm.common.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WalletViewModel(
    application: Application,
    private val profileRepository: ProfileRepository,
    private val walletRepository: WalletRepository,
    private val repository: MainRepository
) : AbstractViewModel(application) {

    private val _isDataLoading = MutableLiveData(false)
    val isDataLoading: LiveData<Boolean> get() = _isDataLoading


    /**
     * Collected in viewModelScope's context, so collection stops when the ViewModel is cleared.
     */
    val profile: LiveData<Resource<Profile>> =
        profileRepository.getProfile(500L).asLiveData(viewModelScope.coroutineContext)

    private val _showDialogCountry = MutableLiveData<Event<List<CountryDto>>>()
    val showDialogCountry: LiveData<Event<List<CountryDto>>> = _showDialogCountry

    private val _toAddCardActivity = MutableLiveData<Event<Boolean>>()
    val toAddCardActivity: LiveData<Event<Boolean>> = _toAddCardActivity


    /**
     * Emits null before the first profile arrives and whenever the resource carries no data.
     */
    val cards: LiveData<List<Card>?> = profile.map { it.data?.cards }

    /**
     * Reads only the latest emitted value, so it returns null until the profile has loaded.
     */
    fun getCountryId(): Int? = profile.value?.data?.countryId

    /**
     * The Event is posted only when the result's data is exactly true; false or null posts
     * nothing.
     */
    fun putCountryId(id: Int) = viewModelScope.launch {
        repository.setCountryId(id)
            .also { if (it.data == true) _toAddCardActivity.value = Event(true) }

    }

    fun getCountriesList() = viewModelScope.launch {
        repository.getCountriesList().also {
            // A null or empty list posts nothing, so no dialog appears.
            if (!it.data.isNullOrEmpty()) _showDialogCountry.value = Event(it.data)
        }
    }

    fun deleteCard(id: Long) = viewModelScope.launch {
        // Success and error both refresh the profile and clear the loading flag, so the list
        // matches the repository either way.
        walletRepository.deleteCard(id).collect {
            when (it.status) {
                Status.LOADING -> _isDataLoading.value = true
                Status.SUCCESS -> {
                    profileRepository.updateProfile()
                    _isDataLoading.value = false
                }
                Status.ERROR -> {
                    profileRepository.updateProfile()
                    _isDataLoading.value = false
                }
            }
        }
    }

    fun setDefaultCard(id: Long) = viewModelScope.launch {
        walletRepository.setDefaultCard(id).collect {
            when (it.status) {
                Status.LOADING -> _isDataLoading.value = true
                Status.SUCCESS -> {
                    profileRepository.updateProfile()
                    _isDataLoading.value = false
                }
                Status.ERROR -> {
                    profileRepository.updateProfile()
                    _isDataLoading.value = false
                }
            }
        }
    }

    /**
     * Results arrive only through the `profile` and `cards` LiveData.
     */
    fun updateCards() = viewModelScope.launch {
        profileRepository.updateProfile()
    }

}
