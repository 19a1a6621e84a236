/*
 * Drives the main screen's state. It derives debt, balance, promotion and Gold-subscription values
 * from a profile flow, and polls the current order every three seconds to switch the buttons
 * between scanning and active-order mode. On request it loads map and list locations, countries
 * and wheel status. Results go out through LiveData, and one-shot actions such as navigation,
 * errors, invoices and scan outcomes are wrapped in Event. The last known device location and the
 * id of the last active order, kept in SharedPreferences, are shared across calls so later steps
 * can reuse them.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import android.content.SharedPreferences
import android.location.Location
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.dto.CountryDto
import com.mivelio.fastenergy.dto.LocationsResponseDto
import com.mivelio.fastenergy.dto.MapLocationDto
import com.mivelio.fastenergy.dto.wrapper.LocationsResponseDtoWrapper
import com.mivelio.fastenergy.repository.BonusesRepository
import com.mivelio.fastenergy.repository.MainRepository
import com.mivelio.fastenergy.repository.ProfileRepository
import com.mivelio.fastenergy.repository.WheelRepository
import com.mivelio.fastenergy.util.toCurrencyName
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event
import com.mivelio.fastenergy.vm.common.Resource
import com.mivelio.fastenergy.vm.common.Status
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainViewModel(
    application: Application,
    private val repository: MainRepository,
    private val profileRepository: ProfileRepository,
    private val wheelRepository: WheelRepository,
    private val bonusesRepository: BonusesRepository,
    private val sharedPreferences: SharedPreferences
) : AbstractViewModel(application) {

    private var countryIdUpdated = false

    enum class NavigationEvent {
        CAMERA, MANUAL, WALLET, GOLD, POWERBANK
    }

    enum class ButtonsMode {
        SCAN, ACTIVE_ORDER
    }

    companion object {
        /**
         * Substrings searched for in the scan response to tell a station code from a bonus code.
         */
        private const val STATIONS = "stations"
        private const val BONUSES = "bonuses"
    }

    private val _locationsLiveData: MutableLiveData<Resource<List<LocationsResponseDtoWrapper>>> = MutableLiveData()
    val locationsLiveData: LiveData<Resource<List<LocationsResponseDtoWrapper>>>
        get() = _locationsLiveData

    private val _startTimer: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val startTimer: LiveData<Event<Boolean>>
        get() = _startTimer

    private val _invoiceEventLiveData = MutableLiveData<Event<Long>>()
    val invoiceEventLiveData: LiveData<Event<Long>> = _invoiceEventLiveData

    private val _navigationEvent: MutableLiveData<Event<NavigationEvent>> = MutableLiveData()
    val navigationEvent: LiveData<Event<NavigationEvent>>
        get() = _navigationEvent

    /**
     * Collected in viewModelScope; the private getters below read its current value, so they give
     * null or 0 until the flow has emitted while observed.
     */
    private val profile = profileRepository.getProfile().asLiveData(viewModelScope.coroutineContext)
    var debtWithCurrency: MutableLiveData<String> = MutableLiveData()

    /**
     * Takes the total of the first debt only, or 0 when there are none. As a side effect it writes
     * an uppercased "total currency" string to debtWithCurrency, for example total 150 becomes
     * "150 " plus the uppercased currency name. That string is left unchanged when the debts list
     * becomes empty.
     */
    val debt = profile.map {
        var debt = 0
        if (it.data?.debts?.isNotEmpty() == true){
            debt = it.data!!.debts[0].total
            debtWithCurrency.value = "${it.data!!.debts[0].total} ${toCurrencyName(it.data!!.debts[0].currencyId)}".toUpperCase()
        }
        debt
    }

    val balanceDebt = profile.map {
        // toInt truncates any fractional debt, so 12.9 shows as 12.
        it.data?.balance?.debt?.toInt() ?: 0
    }


    val promotion = profile.map {
        // A fresh Event on every profile emission, carrying the first promotion or null.
        Event(it.data?.promotions?.firstOrNull())
    }

    val isGoldActive = profile.map {
        // True only if a subscription is named exactly "Gold"; false when profile data or
        // subscriptions are missing.
        it.data?.subscriptions?.any { it.name == "Gold" } ?: false
    }

    private val _showDialogCountry = MutableLiveData<Event<List<CountryDto>>>()
    val showDialogCountry: LiveData<Event<List<CountryDto>>> = _showDialogCountry

    private val _countries = MutableLiveData<List<CountryDto>>()
    val countries: LiveData<List<CountryDto>> = _countries

    private val _showSpin = MutableLiveData<Boolean>()
    val showSpin: LiveData<Boolean> = _showSpin

    private val isPaymentAvailable: Boolean?
        get() = profile.value?.data?.cards?.isNotEmpty()

    /**
     * Counts only cards flagged available, so a profile whose cards are all unavailable gives 0,
     * like one with no cards.
     */
    private val availablePaymentCardsSize: Int
        get() = profile.value?.data?.cards?.filter {
            it.isAvailable
        }?.size ?: 0

    private val countryId: Int?
        get() = profile.value?.data?.countryId

    private val _currentOrder = MutableLiveData<Long>(0)
    val currentOrder: LiveData<Long>
        get() = _currentOrder

    private val _buttonsMode = MutableLiveData<ButtonsMode>(ButtonsMode.SCAN)
    val buttonsMode: LiveData<ButtonsMode>
        get() = _buttonsMode

    private val _currentOrderEvent = MutableLiveData<Event<Long>>()
    val currentOrderEvent: LiveData<Event<Long>>
        get() = _currentOrderEvent

    private val _currencyEvent = MutableLiveData<Event<String>>()
    val currencyEvent: LiveData<Event<String>>
        get() = _currencyEvent

    private val _mapLocations = MutableLiveData<Resource<List<MapLocationDto>>>()
    val mapLocations: LiveData<Resource<List<MapLocationDto>>>
        get() = _mapLocations

    private val _listLocations = MutableLiveData<Resource<List<LocationsResponseDtoWrapper>>>()
    val listLocations: LiveData<Resource<List<LocationsResponseDtoWrapper>>>
        get() = _listLocations

    private val _locationToShow = MutableLiveData<Event<LocationsResponseDto>>()
    val locationToShow: LiveData<Event<LocationsResponseDto>>
        get() = _locationToShow

    private val _scanStationEvent = MutableLiveData<Event<String>>()
    val scanStationEvent: LiveData<Event<String>>
        get() = _scanStationEvent

    private val _useBonusesEvent = MutableLiveData<Event<String>>()
    val useBonusesEvent: LiveData<Event<String>>
        get() = _useBonusesEvent

    private val _canSpin = MutableLiveData<Boolean>()
    val canSpin: LiveData<Boolean>
        get() = _canSpin

    private val _errorEvent = MutableLiveData<Event<String>>()
    val errorEvent: LiveData<Event<String>>
        get() = _errorEvent

    /**
     * Both start as soon as the view model is constructed; the order poll then runs for the view
     * model's whole lifetime.
     */
    init {
        fetchOrders()
        sendNewToken()
    }

    private fun sendNewToken() {
        // The token task completes asynchronously, and failed tasks are dropped without retry. The
        // log line runs before the launched upload finishes.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful) return@addOnCompleteListener

            viewModelScope.launch {
                profileRepository.setFcmToken(it.result)
            }
            Log.i("setFcmToken", "token new")
        }
    }

    fun spin() {
        viewModelScope.launch {
            // Each SUCCESS emission sets canSpin to true only when the wheel count is below 3, so
            // 2 gives true and 3 gives false. Null data gives false, and other statuses leave the
            // value as it was.
            wheelRepository.getWheels().collect { stateWheels ->
                when (stateWheels.status) {
                    Status.SUCCESS -> {
                        if (stateWheels.data != null)
                            _canSpin.value = (stateWheels.data.count < 3)
                        else
                            _canSpin.value = false
                    }
                    else -> {}
                }
            }
        }
    }

    fun getCountriesList() = viewModelScope.launch {
        val countriesResponse = repository.getCountriesList()
        // Nothing is published unless the list is non-empty and the profile has loaded, because
        // the roulette flag depends on the profile's country.
        if (!countriesResponse.data.isNullOrEmpty() && profile.value?.data != null) {
            val data = countriesResponse.data
            _countries.value = data
            var showSpin = false
            // The loop does not stop at a match, so the last country with the matching id decides;
            // no match leaves showSpin false.
            for (country in data) {
                if (profile.value?.data?.countryId == country.id){
                    showSpin = country.settings.useRoulette
                }
            }
            _showSpin.value = showSpin
        }
    }

    private fun processOrders(currentOrderId: Long?, closed: Boolean) {
        // -1 means no order is stored.
        val latestActiveOrderId = sharedPreferences.getLong("latest_active_order_id", -1L)
        // No order or a closed one resets the UI to scan mode. A stored id then raises the invoice
        // event exactly once, because it is removed right after.
        if (currentOrderId == null || closed) {
            _startTimer.value = Event(false)
            _buttonsMode.value = ButtonsMode.SCAN
            _currentOrder.value = 0L
            if (latestActiveOrderId != -1L) {
                _invoiceEventLiveData.value = Event(latestActiveOrderId)
                sharedPreferences.edit {
                    remove("latest_active_order_id")
                }
            }
        } else {
            // The id is written only when it changes, so repeated polls of the same active order
            // skip the write.
            if (latestActiveOrderId != currentOrderId) {
                sharedPreferences.edit {
                    putLong("latest_active_order_id", currentOrderId)
                }
            }
            _buttonsMode.value = ButtonsMode.ACTIVE_ORDER
            _currentOrder.value = currentOrderId
        }
    }


    /**
     * The first fetch runs before the loop. After that the loop repeats until viewModelScope is
     * cancelled, and non-success responses are skipped but still wait the delay.
     */
    private fun fetchOrders() = viewModelScope.launch {
        var response = repository.fetchOrders()

        while (true) {
            if (response.status == Status.SUCCESS) {
                Log.i("sdjhfkjsdh", response.data?.status.toString())
                when (response.data?.status) {
                    "reserved" -> {
                        // A reservation only starts the timer; buttons and the stored order are
                        // left as they are.
                        _startTimer.value = Event(true)
                    }

                    "active", "closed" -> {
                        _startTimer.value = Event(false)
                        processOrders(response.data?.id, response.data?.status == "closed")
                    }

                    else -> {
                        // An unknown status with non-null data is ignored. Null data counts as "no
                        // order", so processOrders gets a null id and switches to scan mode.
                        if (response.data == null) {
                            _startTimer.value = Event(false)
                            processOrders(response.data?.id, response.data?.status == "closed")
                        }
                    }
                }
            }

            // Three seconds between polls; each poll's result replaces the previous one.
            delay(3000L)
            response = repository.fetchOrders()
        }
    }

    /**
     * Shared by fetchLocations, fetchListLocations and onLocationClick; passing null keeps the
     * previous location, which may still be null.
     */
    private var latestLocation: Location? = null

    fun fetchLocations(location: Location? = null) = viewModelScope.launch {
        if (location != null) latestLocation = location

        _mapLocations.value = repository.getMapLocations(latestLocation)
    }

    fun fetchListLocations(
        location: Location? = null
    ) = viewModelScope.launch {
        if (location != null) latestLocation = location

        // Every emission of the flow, such as loading followed by success, is forwarded to the
        // list state in turn.
        repository.fetchLocations(
            latestLocation
        ).collect {
            _listLocations.value = it
        }
    }

    fun putCountryId(id: Int) = viewModelScope.launch {
        val response = repository.setCountryId(id)
        if (response.data == true) {
            countryIdUpdated = true
        }
    }

    fun checkCanNavigate(requestedNavigationEvent: NavigationEvent) {
        // A Gold request with no available card is redirected to the wallet. For example, two
        // cards both unavailable give a size of 0 and so WALLET.
        if (requestedNavigationEvent == NavigationEvent.GOLD && availablePaymentCardsSize == 0) {
            _navigationEvent.value = Event(NavigationEvent.WALLET)
        } else {
            _navigationEvent.value = Event(requestedNavigationEvent)
        }
    }

    fun currentOrderClick(orderId: Long) {
        _currentOrderEvent.value = Event(orderId)
    }

    fun onDebtClick(debtWithCurrency: String) {
        _currencyEvent.value = Event(debtWithCurrency)
    }

    fun onLocationClick(
        id: Long,
        location: Location? = null
    ) = viewModelScope.launch {
        if (location != null) latestLocation = location

        val stateLocationResource = repository.getLocation(id, latestLocation)

        // Only a successful lookup is shown, and its data is assumed non-null then; failures emit
        // nothing.
        if (stateLocationResource.status == Status.SUCCESS) {
            _locationToShow.value = Event(stateLocationResource.data!!)
        }
    }

    fun onScannerResultReceived(contents: String) = viewModelScope.launch {
        val response = repository.scan(contents)
        // The station check comes first, so a response containing both markers is treated as a
        // station. Null data falls through to the error, with a generic text when the message is
        // null.
        when {
            response.data?.contains(STATIONS) == true -> _scanStationEvent.value = Event(contents)
            response.data?.contains(BONUSES) == true -> useBonuses(contents)
            else -> _errorEvent.value = Event(response.message ?: "Unknown error")
        }
    }

    private fun useBonuses(code: String) =
        viewModelScope.launch {
            val response = bonusesRepository.useBonuses(code)
            if (response.data == true) {
                _useBonusesEvent.value =
                    Event(
                        typedApplication.resources.getString(R.string.here_is_you_free_charge)
                    )
            } else _errorEvent.value =
                Event(
                    response.message
                        ?: typedApplication.resources.getString(R.string.bonuses_get_unknown_code)
                )
        }
}
