/*
 * Backs the bonus rules screen. It loads the bonus fee list once from BonusesRepository when
 * created and publishes the list, a loading flag and error alerts through read-only LiveData that
 * wraps private mutable fields.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivelio.fastenergy.domain.BonusesFee
import com.mivelio.fastenergy.repository.BonusesRepository
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event
import com.mivelio.fastenergy.vm.common.Status
import kotlinx.coroutines.launch

class BonusesRulesViewModel(
       application: Application,
       val repository: BonusesRepository
) : AbstractViewModel(application) {

       private val _bonusesFees = MutableLiveData<List<BonusesFee>>()
       val bonusesFee: LiveData<List<BonusesFee>>
              get() = _bonusesFees

       private val _errorAlert = MutableLiveData<Event<String>>()
       val errorAlert: LiveData<Event<String>>
              get() = _errorAlert

       private val _isDataLoading = MutableLiveData(false)
       val isDataLoading: LiveData<Boolean>
              get() = _isDataLoading

       /**
        * The fees are requested as soon as the view model exists.
        */
       init {
              getBonusesFees()
       }

       /**
        * Runs in viewModelScope, so collection is cancelled when the view model is cleared and the
        * LiveData writes happen on the main thread.
        */
       private fun getBonusesFees() = viewModelScope.launch {
              repository.getBonusesFeesList().collect { resource ->
                     when (resource.status) {
                            Status.ERROR -> {
                                   _isDataLoading.value = false
                                   // If the resource carries no message, the fixed fallback text
                                   // is shown instead.
                                   _errorAlert.value = Event(resource.message ?: "Unknown error")
                            }
                            // Only this branch sets the flag, and both the ERROR and SUCCESS
                            // branches clear it.
                            Status.LOADING -> _isDataLoading.value = true
                            Status.SUCCESS -> {
                                   _isDataLoading.value = false
                                   // Null data on success leaves the last published fee list in
                                   // place.
                                   resource.data?.let {
                                          _bonusesFees.value = it
                                   }
                            }
                            else -> {}
                     }
              }
       }
}
