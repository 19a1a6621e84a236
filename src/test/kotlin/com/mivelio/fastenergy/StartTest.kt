/*
 * Checks app start: with an accepted version and no token the app reaches login, and with a stored
 * token the main screen. With a refused version it stays on splash with an update dialog that
 * opens the store listing. One test recreates the activity after SplashViewModel has posted its
 * destination, to check that the app still leaves the splash.
 */
package com.mivelio.fastenergy

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mivelio.fastenergy.vm.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 1: open the app; the version check leads to login, or to the update dialog. */
@RunWith(AppTestRunner::class)
class StartTest : AppTestSupport() {

    @Test
    fun acceptedVersionWithoutTokenShowsLogin() {
        launch()
        waitUntil("the login screen") { currentDestination == R.id.loginFragment }
    }

    @Test
    fun splashRecreatedWhileItWaitsStillLeaves() {
        launch()
        // The splash is the only fragment inside the navigation host.
        val splash = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.single()
        val destination = ViewModelProvider(splash)[SplashViewModel::class.java].destinationEventLiveData
        // Waits until the destination is posted but has not yet been followed, then recreates the
        // activity.
        waitUntil("the destination") { destination.value != null }
        controller.recreate()
        waitUntil("the login screen") { currentDestination == R.id.loginFragment }
    }

    @Test
    fun storedTokenShowsTheMainScreen() {
        logIn()
        launch()
        waitUntil("the main screen") { currentDestination == R.id.mainFragment }
    }

    @Test
    fun refusedVersionShowsUpdateDialogThatOpensTheStore() {
        // The server refuses this version string, so the splash must not move on.
        backend.refuseVersions("android_1.16")
        launch()
        waitUntil("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(R.id.splashFragment, currentDestination)

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_update).performClick()
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The update button opens the store listing for the app's package.
        assertEquals(Uri.parse("market://details?id=com.mivelio.fastenergy"), started.data)
    }
}
