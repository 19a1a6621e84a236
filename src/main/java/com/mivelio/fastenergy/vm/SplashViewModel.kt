/*
 * Picks where the app goes after the splash screen. It first runs a version check through the
 * service. The stored token then chooses login or main, but only when that check passes or throws.
 * The view gets two LiveData streams: a one-shot destination event and a flag that shows the
 * version dialog.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivelio.fastenergy.service.FastEnergyService
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashViewModel(
    application: Application,
    private val sharedPreferences: SharedPreferences,
    private val fastEnergyService: FastEnergyService
) : AbstractViewModel(application) {

    private val _destinationEventLiveData = MutableLiveData<Event<Destination>>()
    private val _versionDialog = MutableLiveData<Boolean>(false)

    val destinationEventLiveData: LiveData<Event<Destination>>
        get() = _destinationEventLiveData

    val versionDialog: LiveData<Boolean>
        get() = _versionDialog

    /**
     * Only whether the token key is present is checked, not its content. The result is wrapped in
     * an Event so it is consumed once.
     */
    private fun fetchDestination() {
        val token = sharedPreferences.getString("token", null)

        val destination: Destination

        if (token == null) {
            destination = Destination.LOGIN
            _destinationEventLiveData.value = Event(destination)
        } else {
            destination = Destination.MAIN
            _destinationEventLiveData.value = Event(destination)
        }
    }

    /**
     * Status 1 with data true moves on to the destination. Data that is false or null, or any
     * other status, raises the version dialog instead. A thrown exception is logged and still
     * moves on to the destination.
     */
    fun checkVersion() = viewModelScope.launch {
        try {
            val response = fastEnergyService.checkVersion("android_1.16")

            if (response.status == 1) {
                if (response.data == true) {
                    fetchDestination()
                } else {
                    _versionDialog.value = true
                }
            } else
                _versionDialog.value = true
        } catch (e: Exception) {
            Timber.e(e)
            fetchDestination()
        }
    }

    enum class Destination {
        LOGIN,
        MAIN
    }

}
