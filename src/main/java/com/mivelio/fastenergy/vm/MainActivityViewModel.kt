/*
 * Holds activity-wide UI state: the stored profile and whether it has a Gold subscription, the
 * navigation destination, one-shot click events and two countdown timers. timerCharge ticks every
 * second and writes the time elapsed since the saved orderStart to logTime as mm:ss. The second
 * timer waits 20 seconds after startStopTimer(true) and then raises showError. onCleared cancels
 * both timers so they stop posting after the ViewModel is gone.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import android.content.SharedPreferences
import android.os.CountDownTimer
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import com.mivelio.fastenergy.domain.Profile
import com.mivelio.fastenergy.repository.ProfileRepository
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event

class MainActivityViewModel(
    application: Application,
    private val sharedPreferences: SharedPreferences,
    private val repository: ProfileRepository
) : AbstractViewModel(application) {

    private val _crownClick = MutableLiveData<Event<Long>>()
    private val _timerStarted = MutableLiveData<Boolean>(false)
    private val _destination = MutableLiveData<NavDestination>()
    private val _showError = MutableLiveData<Boolean>(false)
    private val _logTime = MutableLiveData<String>("00:00")

    /**
     * Lasts 2,000,000 ms, about 33 minutes, and ticks once a second.
     */
    private val timerCharge = object : CountDownTimer(2000000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Elapsed time is recomputed from startTime on each tick rather than by counting
            // ticks. For example, an orderStart saved 125 s ago gives 125, shown as 02:05.
            _logTime.value = formatTime(((System.currentTimeMillis() / 1000) - startTime).toInt())
        }

        override fun onFinish() {

        }
    }

    private val timer = object : CountDownTimer(20000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            _showError.value = true
        }
    }

    private val _contactsClicked = MutableLiveData<Event<Boolean>>()
    val contactsClicked: LiveData<Event<Boolean>> get() = _contactsClicked

    val profile: LiveData<Profile?> =
        repository.getProfileFromDatabase().asLiveData(viewModelScope.coroutineContext)
    val isGoldAccountActive: LiveData<Boolean> = profile.map {
        it?.subscriptions?.any { sub -> sub.name == "Gold" } ?: false
    }
    val crownClick: LiveData<Event<Long>> get() = _crownClick

    val timerStarted: LiveData<Boolean> get() = _timerStarted
    val destination: LiveData<NavDestination> get() = _destination
    val showError: LiveData<Boolean> get() = _showError
    /**
     * Read fresh from preferences on every access. If orderStart was never saved, it defaults to
     * now, so the elapsed time shows 0.
     */
    val startTime: Long
        get() = sharedPreferences.getLong("orderStart", System.currentTimeMillis() / 1000)

    /**
     * Reading this property cancels timerCharge as a side effect, then returns the stored value,
     * or 0 if none was saved.
     */
    val percentStart: Long get() =
        run {
            timerCharge.cancel()
            return@run sharedPreferences.getLong("percentStart", 0)
        }

    val logTime: LiveData<String> get() = _logTime

    fun saveTimeForTest() {
        sharedPreferences.edit {
            putLong("orderStart", System.currentTimeMillis() / 1000)
        }
    }

    fun startCharge() {
        timerCharge.start()
    }

    fun formatTime(totalTimeInSeconds: Int): String {
        val minutes = totalTimeInSeconds / 60
        val seconds = totalTimeInSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    fun startStopTimer(start: Boolean) {
        if (start) {
            // The !! relies on _timerStarted starting as false. A second start while the timer is
            // running is ignored, so the 20-second countdown is not restarted.
            if (!timerStarted.value!!) {
                _timerStarted.value = true
                timer.start()
            }
        } else {
            _timerStarted.value = false
            timer.cancel()
            _showError.value = false
        }
    }

    fun onCrownClick() {
        // Only the first subscription's expiry is used. A missing profile or an empty subscription
        // list gives 0.
        val expiredTimestamp = profile.value?.subscriptions?.firstOrNull()?.expires ?: 0L
        _crownClick.value = Event(expiredTimestamp)
    }

    fun updateDestination(destination: NavDestination) {
        _destination.value = destination
    }

    fun onContactsClicked() {
        _contactsClicked.value = Event(true)
    }

    override fun onCleared() {
        timerCharge.cancel()
        timer.cancel()
        super.onCleared()
    }

}
