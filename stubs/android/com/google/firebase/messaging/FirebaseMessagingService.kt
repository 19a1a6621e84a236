// Stand-in for FirebaseMessagingService of firebase-messaging (needs Google Play services). A plain Service
// whose token and message callbacks the host calls.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    open fun onNewToken(token: String) {}

    open fun onMessageReceived(message: RemoteMessage) {}
}
