package com.mivelio.fastenergy.messaging

import android.util.Log
import com.mivelio.fastenergy.repository.ProfileRepository
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import timber.log.Timber

class FastEnergyMessagingService : FirebaseMessagingService() {

    private val repository by inject<ProfileRepository>()

    /**
     * Ties every launched coroutine to this service's lifetime.
     */
    private val serviceJob = Job()
    private val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)

    override fun onNewToken(token: String) {
        Log.i("setFcmToken", token)
        // Blocks this call (made off the main thread) until the save ends, so a service destroyed
        // right after it returns cannot cancel the save.
        runBlocking(serviceScope.coroutineContext) {
            // A failed save is only logged and never retried here.
            try {
                repository.setFcmToken(token)
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Log.i("setFcmToken", message.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any coroutine of this service still running; a token save has ended before
        // onNewToken returned.
        serviceJob.cancel()
    }
}
