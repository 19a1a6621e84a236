/*
 * Requests a login code for a phone number and reports the result through two LiveData streams:
 * loginEventLiveData on success and errorEvent on any failure. getCode hashes the phone, registers
 * a progress marker with the base class, then calls the service. It always removes the marker in
 * finally, so progress clears after an exception too.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivelio.fastenergy.dto.CodeRequestDto
import com.mivelio.fastenergy.service.FastEnergyService
import com.mivelio.fastenergy.util.sha1Hash
import com.mivelio.fastenergy.util.toErrorString
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event
import kotlinx.coroutines.launch
import retrofit2.HttpException
import kotlin.random.Random

class LoginViewModel(
    application: Application,
    private val fastEnergyService: FastEnergyService
) : AbstractViewModel(application) {

    val loginEventLiveData = MutableLiveData<Event<LoginEvent>>()
    private val _errorEvent = MutableLiveData<Event<String>>()
    val errorEvent: LiveData<Event<String>> get() = _errorEvent

    fun getCode(phone: String) = viewModelScope.launch {
        // A random marker labels this request's progress entry, so overlapping calls can each
        // remove their own.
        val marker = Random.nextLong()
        try {
            // The hash covers the phone plus the suffix _1 and is sent alongside the request body.
            val hash = "${phone}_1".sha1Hash() ?: ""
            addProgressMarker(marker, Progress("code"))
            val dtoWrapper = fastEnergyService.getCode(codeRequestDto = CodeRequestDto(phone = phone), hash = hash)
            if (dtoWrapper.status == 1) {
                // If a status-1 response has no data, this throws, and the catch below reports it
                // as an error.
                val codeResponseDto = dtoWrapper.data!!
                loginEventLiveData.value = Event(LoginEvent(phone = codeResponseDto.phone, code = codeResponseDto.code))
            } else {
                _errorEvent.value = Event("Unknown error")
            }
        } catch (e: Exception) {
            // HTTP failures use the extension's error text. For other failures a missing message
            // becomes the literal string "null".
            val errorString = (e as? HttpException)?.toErrorString() ?: e.message.toString()
            _errorEvent.value = Event(errorString)
        } finally {
            removeProgressMarker(marker)
        }

    }

    data class LoginEvent(val phone: String, val code: String)

}
