// Stand-in for FirebaseMessaging of firebase-messaging, whose token needs Google Play services and Google's
// servers. No push service issues tokens here: until one is given with setToken(), getToken() fails.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {

    @Volatile
    private var currentToken: String? = null

    /** A completed Task: the given token, or failed (IllegalStateException) while there is none. */
    val token: Task<String>
        get() = currentToken?.let { Tasks.forResult(it) }
            ?: Tasks.forException(IllegalStateException("No push token has been issued"))

    /** Gives (or with null takes back) the token the push service issued. */
    fun setToken(token: String?) {
        currentToken = token
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
