/*
 * Backs the bonus gifts screen. It starts loading the gift list from BonusesRepository at
 * construction and exposes the list, a loading flag and one-shot error events as LiveData. The
 * user's bonus coin balance is derived from the profile flow, which is collected only while
 * observed.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.mivelio.fastenergy.domain.BonusesGift
import com.mivelio.fastenergy.repository.BonusesRepository
import com.mivelio.fastenergy.repository.ProfileRepository
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event
import com.mivelio.fastenergy.vm.common.Status
import kotlinx.coroutines.launch

class BonusesGiftsViewModel(
       application: Application,
       val bonusesRepository: BonusesRepository,
       val profileRepository: ProfileRepository
) : AbstractViewModel(application) {

       /**
        * The profile flow is converted in the view model's context, so collection stops when the
        * view model is cleared.
        */
       val profile = profileRepository.getProfile().asLiveData(viewModelScope.coroutineContext)
       /**
        * Yields null when the profile resource has no data or no balance.
        */
       val bonuses = profile.map { it.data?.balance?.bonusCoins }
       private val _bonusesGifts = MutableLiveData<List<BonusesGift>>()
       val bonusesGift: LiveData<List<BonusesGift>>
              get() = _bonusesGifts

       private val _errorAlert = MutableLiveData<Event<String>>()
       val errorAlert: LiveData<Event<String>>
              get() = _errorAlert

       private val _isDataLoading = MutableLiveData(false)
       val isDataLoading: LiveData<Boolean>
              get() = _isDataLoading

       /**
        * Loading begins when the view model is created. No public method restarts it.
        */
       init {
              getBonusesGifts()
       }

       /**
        * Each emitted resource drives the state. LOADING raises the flag, and ERROR and SUCCESS
        * lower it. The .value setters rely on viewModelScope running on the main thread.
        */
       private fun getBonusesGifts() = viewModelScope.launch {
              bonusesRepository.getBonusesGiftsList().collect { resource ->
                     when (resource.status) {
                            Status.ERROR -> {
                                   _isDataLoading.value = false
                                   // Wrapping the message in Event makes the alert one-shot, and a
                                   // null message falls back to a fixed text.
                                   _errorAlert.value = Event(resource.message ?: "Unknown error")
                            }
                            Status.LOADING -> _isDataLoading.value = true
                            Status.SUCCESS -> {
                                   _isDataLoading.value = false
                                   // A SUCCESS with null data keeps the previously shown list.
                                   resource.data?.let {
                                          _bonusesGifts.value = it
                                   }
                            }
                            else -> {}
                     }
              }
       }
}
