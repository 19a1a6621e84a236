/*
 * Tracks one rental order and turns it into display data for an ongoing-rent screen. Order updates
 * come from OngoingRentRepository flows collected in viewModelScope and are pushed into _order.
 * Every derived LiveData (end event, usage time, fees, price texts) is mapped from _order, so each
 * one is recomputed only when a new order arrives, not on a timer. The profile from the database
 * supplies the Gold check and the default card used for a buyout.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.mivelio.fastenergy.domain.OngoingRentFees
import com.mivelio.fastenergy.domain.OngoingRentTime
import com.mivelio.fastenergy.dto.OrderDto
import com.mivelio.fastenergy.repository.OngoingRentRepository
import com.mivelio.fastenergy.repository.ProfileRepository
import com.mivelio.fastenergy.util.isCurrencyNameBeforePrice
import com.mivelio.fastenergy.util.toCurrency
import com.mivelio.fastenergy.util.toCurrencyName
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event
import com.mivelio.fastenergy.vm.common.Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.apache.commons.lang3.time.DurationFormatUtils
import java.util.Date
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class OngoingRentViewModel(
    application: Application,
    private val repository: OngoingRentRepository,
    profileRepository: ProfileRepository,
    private val orderId: Long,
) : AbstractViewModel(application) {
    /**
     * Holds the latest profile. onBuyClick reads its value directly, so a buyout needs a profile
     * that has already been emitted.
     */
    private val profile = profileRepository.getProfileFromDatabase().asLiveData(viewModelScope.coroutineContext)

    /**
     * True only for a subscription named exactly "Gold". A null profile or null subscription list
     * gives false.
     */
    val isGoldActive = profile.map { it?.subscriptions?.any { subscription ->
        subscription.name == "Gold"
    } ?: false }

    private val _order = MutableLiveData<OrderDto>()
    val order: LiveData<OrderDto> get() = _order

    private val _orderClicked = MutableLiveData<Event<OrderDto>>()
    val orderClicked: LiveData<Event<OrderDto>> get() = _orderClicked

    private val _showDialog = MutableLiveData<Event<Int>>()
    val showDialog: LiveData<Event<Int>> get() = _showDialog

    /**
     * Emits Event(true) for "closed" or "offline_closed" and Event(false) for any other status,
     * once per order update.
     */
    val orderEndEventLiveData = _order.map {
        return@map when (it.status) {
            "closed", "offline_closed" -> Event(true)
            else -> Event(false)
        }
    }

    private val _statusRent = MutableLiveData<Event<String>>()
    val statusRent: LiveData<Event<String>> get() = _statusRent

    private val _errorAlert = MutableLiveData<Event<String>>()
    val errorAlert: LiveData<Event<String>> get() = _errorAlert

    init {
        updateOrder(orderId)
    }

    /**
     * Only SUCCESS results with non-null data update state, and any other status is ignored. The
     * status event is set before _order, so status observers fire before the mapped order values.
     */
    fun updateOrder(orderId: Long) {
        viewModelScope.launch {
            repository.getOrder(orderId).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let {
                            _statusRent.value = Event(it.status)
                            _order.value = it
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Same as updateOrder, but it first suspends for 4000 ms. The wait is cancelled together with
     * viewModelScope.
     */
    fun updateOrderAfterDelay(orderId: Long) {
        viewModelScope.launch {
            delay(4000)
            repository.getOrder(orderId).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let {
                            _statusRent.value = Event(it.status)
                            _order.value = it
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun onBuyClick() {
        viewModelScope.launch {
            // Without a default card the coroutine returns and buyout is never called.
            val userCardId = profile.value?.cards?.find { it.isDefault }?.id ?: return@launch
            // Only ERROR emissions reach the UI. A null message becomes "Unknown error".
            repository.buyout(userCardId, orderId).collect {
                when (it.status) {
                    Status.ERROR -> {
                        _errorAlert.value = Event(it.message ?: "Unknown error")
                    }
                    else -> return@collect
                }
            }
        }
    }

    private val _usageTime: LiveData<OngoingRentTime> = _order.map { calculateUsageTime(it) }
    val usageTime: LiveData<OngoingRentTime>
        get() = _usageTime

    private lateinit var cachedTime: OngoingRentTime

    val fees: LiveData<OngoingRentFees> = _order.map { calculateFees(it) }

    val priceWithCurrencyText = _order.map {
        "${it.buyoutPrice} ${it.currencyId.toCurrencyName()}"
    }

    private var cachedFees: OngoingRentFees? = null

    /**
     * created is in seconds while Date().time is in milliseconds, hence the factor 1000. For
     * example, an order created 90061 s ago gives 1 day, 1 h, 1 min, 1 s.
     */
    private fun calculateUsageTime(order: OrderDto): OngoingRentTime {
        val milliSec = Date().time - order.created * 1000
        val duration = milliSec.toDuration(DurationUnit.MILLISECONDS)
        return duration.toComponents { days, hours, minutes, seconds, _ ->
            OngoingRentTime(
                days.toInt(),
                hours,
                minutes,
                seconds
            )
        }.also { cachedTime = it }
    }

    /**
     * A symbol that goes before the price is written without a space, for example "$5". A symbol
     * that goes after is separated by a space, for example "5 €".
     */
    val buyOutPrice = _order.map {
        if (it.currencyId.isCurrencyNameBeforePrice()) {
            "${it.currencyId.toCurrency()}${it.buyoutPrice}"
        } else {
            "${it.buyoutPrice} ${it.currencyId.toCurrency()}"
        }
    }

    /**
     * Everything is computed in seconds. For example, with created=1000, freeTime=600 and
     * now=1300, remaining is 300, which formats as "0h:05m:00s" because H is unpadded. With
     * now=1700, remaining is -100, which gives "00h:00m:00s". With exactly 0 left, the text is
     * "0h:00m:00s".
     */
    private fun calculateFees(order: OrderDto): OngoingRentFees {
        val currentSeconds = (Date().time / 1000)
        val remainingFreeTime = order.created + order.freeTime - currentSeconds
        // While free time is left it is shown; once it has run out the timer shows zero
        val exemptionTime = if (remainingFreeTime > 0L) abs(remainingFreeTime) else 0L
        val exemptionTimeText =
            if (remainingFreeTime < 0L) "00h:00m:00s"
            else DurationFormatUtils.formatDuration(exemptionTime * 1000, "H'h':mm'm':ss's'", true)
        // The total is always shown with two decimals, with the symbol placed the same way as in
        // buyOutPrice.
        val feesText = if (order.currencyId.isCurrencyNameBeforePrice()) {
            "${order.currencyId.toCurrency()}${"%.2f".format(order.total)}"
        } else {
            "${"%.2f".format(order.total)} ${order.currencyId.toCurrency()}"
        }
        return OngoingRentFees(exemptionTimeText, feesText).apply { cachedFees = this }
    }

    fun orderClicked() {
        // This needs an order to have been loaded, because !! throws while _order is still empty.
        _orderClicked.value = Event(_order.value!!)
    }

    fun onBuyoutClick() {
        _order.value?.let {
            // Does nothing until an order has been loaded. The dialog receives the buyout price
            // converted to Int.
            _showDialog.value = Event(it.buyoutPrice.toInt())
        }
    }

    private fun ceilToNextTen(value: Double): Double {
        return ceil(value / 10) * 10
    }
}
