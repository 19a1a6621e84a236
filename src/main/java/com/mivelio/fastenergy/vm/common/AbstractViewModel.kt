/*
 * Base view model that gives subclasses a typed application, an error event stream and a
 * progress-marker map keyed by id. addProgressMarker and removeProgressMarker change the map and
 * then republish it, so observers of progressLiveData are notified on every change.
 */
package com.mivelio.fastenergy.vm.common

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mivelio.fastenergy.FastEnergyApplication

import timber.log.Timber

abstract class AbstractViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds the same map instance as progressMarkers, so observers see later changes to it.
     */
    private val _progressLiveData = MutableLiveData<HashMap<Long, Progress>>()
    val progressLiveData: LiveData<HashMap<Long, Progress>>
        get() = _progressLiveData

    val typedApplication: FastEnergyApplication
        get() = getApplication()

    data class Progress(
        val key: Any,
        val progress: Int? = null,
        val isBackground: Boolean = false
    )

    private val _errorEventLiveData = MutableLiveData<Event<ErrorEvent>>()
    val errorEventLiveData: LiveData<Event<ErrorEvent>>
        get() = _errorEventLiveData

    data class ErrorEvent(
        val message: String
    )

    /**
     * Adding a marker under an id that already exists replaces its marker instead of adding a
     * second one.
     */
    private val progressMarkers = HashMap<Long, Progress>()

    fun addProgressMarker(id: Long, progress: Progress) {
        Timber.d("addProgressMarker")
        progressMarkers[id] = progress
        notifyProgressMarkersChanged()
    }

    fun removeProgressMarker(id: Long) {
        Timber.d("removeProgressMarker")
        progressMarkers.remove(id)
        notifyProgressMarkersChanged()
    }

    /**
     * Reassigns the same map instance, and setValue dispatches even when the value is unchanged.
     * Removing an absent id therefore still notifies observers, and callers must be on the main
     * thread.
     */
    private fun notifyProgressMarkersChanged() {
        Timber.d("notifyProgressMarkersChanged")
        _progressLiveData.value = progressMarkers
    }

    protected fun postError(errorEvent: ErrorEvent) {
        _errorEventLiveData.value = Event(errorEvent)
    }
}
