/*
 * Exposes the repository's card list to the UI, and tracks whether a card is picked and whether a
 * debt repayment is running. repayDebt turns each status the repository's flow emits into the
 * loading flag and a debtEvent that carries the outcome. The UI therefore only observes these
 * LiveData streams and never calls the repository itself.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.mivelio.fastenergy.domain.Card
import com.mivelio.fastenergy.repository.SelectCardRepository
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event
import com.mivelio.fastenergy.vm.common.Status
import kotlinx.coroutines.launch

class SelectCardViewModel(
    application: Application,
    private val repository: SelectCardRepository
) : AbstractViewModel(application) {

    /**
     * The repository flow is collected only while cards has active observers, and it runs in the
     * viewModelScope's context.
     */
    val cards = repository.getCards().asLiveData(context = viewModelScope.coroutineContext)

    private val _isCardSelected = MutableLiveData(false)
    val isCardSelected: LiveData<Boolean> = _isCardSelected

    private val _isDataLoading = MutableLiveData(false)
    val isDataLoading: LiveData<Boolean> = _isDataLoading

    private val _debtEvent = MutableLiveData<Event<Boolean>>()
    val debtEvent: LiveData<Event<Boolean>> = _debtEvent

    fun onCardSelected(card: Card?) {
        _isCardSelected.value = (card != null)
    }

    fun repayDebt(card: Card) = viewModelScope.launch {
        repository.repayDebt(card.id).collect {
            // LOADING sets the flag, while SUCCESS and ERROR both clear it before posting true or
            // false, so either final status turns loading off.
            when (it.status) {
                Status.LOADING -> _isDataLoading.value = true
                Status.SUCCESS -> {
                    _isDataLoading.value = false
                    _debtEvent.value = Event(true)
                }
                Status.ERROR -> {
                    _isDataLoading.value = false
                    _debtEvent.value = Event(false)
                }
            }
        }
    }
}
