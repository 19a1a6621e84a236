/*
 * Loads contacts from the repository once, when the view model is created, and holds them in a
 * state flow. Derived flows pick out the list entries and the instagram, facebook and telegram
 * values from that state flow. Loading progress and errors are exposed through LiveData. Click
 * handlers turn a contact or a social value into an Event LiveData for the screen to act on. The
 * social handlers read the derived flows' current values, so they see an empty string until a
 * successful load has been mapped.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivelio.fastenergy.domain.Contact
import com.mivelio.fastenergy.domain.ContactType
import com.mivelio.fastenergy.dto.asDomainModel
import com.mivelio.fastenergy.repository.ContactsRepository
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event
import com.mivelio.fastenergy.vm.common.Status
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ContactsViewModel(
    application: Application,
    private val repository: ContactsRepository
) : AbstractViewModel(application) {

    /**
     * Starts empty and is replaced whole on each SUCCESS emission, never merged with earlier data.
     */
    private val _contacts = MutableStateFlow<List<Contact>>(listOf())
    val contacts = _contacts.asStateFlow()

    // Only phone and e-mail contacts are shown in the list
    val contactsList: StateFlow<List<Contact>> = contacts
        .map { list -> list.filter { it.contactType == ContactType.Phone || it.contactType == ContactType.Email } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())

    /**
     * Started eagerly so its value stays current for the click handlers even with no collector; a
     * missing "instagram" key gives "".
     */
    val instagram = contacts
        .map { list -> list.find { it.key == "instagram" }?.value ?: "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Same eager lookup as instagram, keyed on "facebook".
     */
    val facebook = contacts
        .map { list -> list.find { it.key == "facebook" }?.value ?: "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Same eager lookup as instagram, keyed on "telegram".
     */
    val telegram = contacts
        .map { list -> list.find { it.key == "telegram" }?.value ?: "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    private val _isDataLoading = MutableLiveData(false)
    val isDataLoading: LiveData<Boolean> get() = _isDataLoading

    private val _errorAlert = MutableLiveData<Event<String>>()
    val errorAlert: LiveData<Event<String>> get() = _errorAlert

    private val _showInstagram = MutableLiveData<Event<String>>()
    val showInstagram: LiveData<Event<String>>
        get() = _showInstagram

    private val _showFacebook = MutableLiveData<Event<String>>()
    val showFacebook: LiveData<Event<String>>
        get() = _showFacebook

    private val _showTelegram = MutableLiveData<Event<String>>()
    val showTelegram: LiveData<Event<String>>
        get() = _showTelegram

    private val _callSupport = MutableLiveData<Event<String>>()
    val callSupport: LiveData<Event<String>>
        get() = _callSupport

    private val _sendEmail = MutableLiveData<Event<String>>()
    val sendEmail: LiveData<Event<String>>
        get() = _sendEmail

    init {
        loadContacts()
    }


    /**
     * Collects the repository flow for the life of viewModelScope: LOADING sets the loading flag,
     * while SUCCESS and ERROR clear it before publishing data or an error.
     */
    private fun loadContacts() = viewModelScope.launch {
        repository.getContacts().collect {
            when (it.status) {
                Status.SUCCESS -> {
                    _isDataLoading.value = false
                    // Null data becomes an empty list, so a success without data also clears
                    // contacts shown before.
                    _contacts.value = it.data?.map {
                        it.asDomainModel()
                    } ?: listOf()
                }
                Status.ERROR -> {
                    _isDataLoading.value = false
                    // A null message falls back to "Unknown error", so an ERROR always produces an
                    // alert.
                    _errorAlert.value = Event(it.message ?: "Unknown error")
                }
                Status.LOADING -> _isDataLoading.value = true
            }

        }
    }

    /**
     * A Phone contact's value goes to callSupport and an Email contact's value goes to sendEmail;
     * any other type emits nothing.
     */
    fun onListContactClick(contact: Contact) {
        when (contact.contactType) {
            ContactType.Phone -> {
                _callSupport.value = Event(contact.value)
            }
            ContactType.Email -> {
                _sendEmail.value = Event(contact.value)
            }
            else -> {
                //Do nothing
            }
        }
    }

    fun onFacebookClick() {
        // A blank value, including the "" default before loading or when the key is absent, emits
        // no event.
        if (facebook.value.isBlank()) return
        _showFacebook.value = Event(facebook.value)
    }

    fun onInstagramClick() {
        if (instagram.value.isBlank()) return
        _showInstagram.value = Event(instagram.value)
    }

    fun onTelegramClick() {
        if (telegram.value.isBlank()) return
        _showTelegram.value = Event(telegram.value)
    }

}
