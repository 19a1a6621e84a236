// Stand-in for RemoteMessage of firebase-messaging: a push message's data payload.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String> = emptyMap()) {

    override fun toString() = "RemoteMessage(data=$data)"
}
