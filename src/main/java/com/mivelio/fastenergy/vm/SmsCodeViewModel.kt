/*
 * Runs the two steps of phone sign-in: getCode asks the service to send a code, and login trades
 * the phone and code for a token. Both calls add a progress marker under a random id and remove it
 * in finally, and they send any exception to postError. A successful login saves the token in
 * SharedPreferences and emits an event that carries the isNew flag.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivelio.fastenergy.dto.CodeRequestDto
import com.mivelio.fastenergy.service.FastEnergyService
import com.mivelio.fastenergy.util.sha1Hash
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import kotlin.random.Random

class SmsCodeViewModel(
    application: Application,
    private val fastEnergyService: FastEnergyService,
    private val sharedPreferences: SharedPreferences
) : AbstractViewModel(
    application
) {

    private val _loginEventLiveData = MutableLiveData<Event<Boolean>>()
    val loginEventLiveData: LiveData<Event<Boolean>>
        get() = _loginEventLiveData

    fun login(phone: String, code: String) = viewModelScope.launch {
        // Each call gets its own random id, so calls that overlap add and remove only their own
        // markers.
        val progressId = Random.nextLong()
        try {
            addProgressMarker(progressId, Progress("code"))
            delay(1_000)
            fastEnergyService.login(CodeRequestDto(phone, code)).apply {
                // Only status 1 counts as success. If data is missing there, data!! throws, and
                // the catch below turns that into an error event.
                if (status == 1) {
                    // apply writes the token asynchronously, before the event is posted.
                    sharedPreferences.edit().putString("token", data!!.token).apply()
                    _loginEventLiveData.value = Event(data!!.isNew)
                } else {
                    postError(ErrorEvent("Unknown error"))
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            postError(ErrorEvent(ex.message ?: "Unknown error"))
        } finally {
            removeProgressMarker(progressId)
        }
    }

    fun getCode(phone: String) = viewModelScope.launch {
        val progressId = Random.nextLong()
        try {
            val token = (phone + "_1").sha1Hash() ?: ""
            addProgressMarker(progressId, Progress("code"))
            // Past the second, the request is given up and the catch tells the user.
            withTimeout(1_000) {
                fastEnergyService.getCode(CodeRequestDto(phone), token)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            postError(ErrorEvent(ex.message ?: "Unknown error"))
        } finally {
            removeProgressMarker(progressId)
        }
    }
}
