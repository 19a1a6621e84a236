/*
 * Exposes the invite code from the current profile and turns copy or send taps into one-shot
 * events that carry that code. The profile flow is collected as LiveData in viewModelScope, and
 * code is derived from it with map.
 */
package com.mivelio.fastenergy.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.mivelio.fastenergy.repository.ProfileRepository
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event

class GetFreeChargeViewModel(
    application: Application,
    private val repository: ProfileRepository
) : AbstractViewModel(
    application
) {

    /**
     * Collection runs only while this LiveData, or code derived from it, has an active observer.
     */
    val profile = repository.getProfile(1000).asLiveData(viewModelScope.coroutineContext)

    val code = profile.map { it.data?.inviteCode }

    private val _codeCopy = MutableLiveData<Event<String>>()
    val codeCopy: LiveData<Event<String>>
        get() = _codeCopy

    private val _codeSend = MutableLiveData<Event<String>>()
    val codeSend: LiveData<Event<String>>
        get() = _codeSend

    /**
     * Does nothing while code.value is null, which happens before a profile arrives or when its
     * invite code is null.
     */
    fun sendCode() {
        code.value?.let { _codeSend.value = Event(it) }
    }

    fun copyCode() {
        code.value?.let { _codeCopy.value = Event(it) }
    }
}
