/*
 * Checks that push tokens reach the server and that a notification's link opens. tokensSent counts
 * the token uploads: the first test expects one after onNewToken and a second after a launch that
 * finds a current token. The @After hook clears the FirebaseMessaging token so it does not carry
 * into later tests.
 */
package com.mivelio.fastenergy

import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.FirebaseMessaging
import com.mivelio.fastenergy.activity.MainActivity
import com.mivelio.fastenergy.messaging.FastEnergyMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 34: push tokens reach the backend, and a notification's link opens. */
@RunWith(AppTestRunner::class)
class PushTest : AppTestSupport() {

    private fun tokensSent() = backend.requests().count { it == "POST /profiles/me/firebase" }

    /**
     * Clears the token set by a test, so later launches do not upload it.
     */
    @After
    fun forgetPushToken() = FirebaseMessaging.getInstance().setToken(null)

    @Test
    fun newAndCurrentPushTokensReachTheBackend() {
        logIn()
        // The service may be destroyed as soon as onNewToken returns.
        Robolectric.buildService(FastEnergyMessagingService::class.java).create()
            .also { it.get().onNewToken("new-token") }.destroy()
        // The token from onNewToken is uploaded once, after the service is already destroyed.
        waitUntil("the new token sent") { tokensSent() == 1 }

        // With a current token available, the next launch uploads it as a second request.
        FirebaseMessaging.getInstance().setToken("current-token")
        launch()
        waitUntil("the current token sent") { tokensSent() == 2 }
    }

    @Test
    fun notificationLinkOpensInAViewer() {
        val link = "https://app.example/offer"
        // The link extra on the launch intent makes the app open it on start.
        controller = Robolectric.buildActivity(
            MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("link", link)
        ).setup()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(link), opened.data)

        // After recreation the same intent must not open the link again.
        controller.recreate()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
