package com.mivelio.fastenergy

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.mivelio.fastenergy.activity.MainActivity
import com.mivelio.fastenergy.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URI
import java.time.Duration

/**
 * Runs the app as Android would, against the stand-in backend on the address the app's own
 * base_url setting names.
 */
abstract class AppTestSupport {

    protected lateinit var controller: ActivityController<MainActivity>
    protected val activity: MainActivity get() = controller.get()
    protected val backend: StandInBackend get() = sharedBackend

    @Before
    fun resetBackend() {
        sharedBackend.reset()
    }

    @After
    fun stopApp() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        stopKoin()
    }

    protected fun storeToken(token: String) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .edit().putString("token", token).commit()
    }

    protected fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activity
    }

    protected val currentDestination: Int?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    /** Lets the main looper run (its clock too) and the app's background calls finish until [done]. */
    protected fun waitUntil(what: String, timeout: Duration = Duration.ofSeconds(10), done: () -> Boolean) {
        val end = System.nanoTime() + timeout.toNanos()
        while (!done()) {
            assertTrue("timed out waiting for $what", System.nanoTime() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    companion object {
        private val sharedBackend: StandInBackend by lazy {
            val port = URI(RuntimeEnvironment.getApplication().getString(R.string.base_url)).port
            StandInBackend.start(port)
        }
    }
}
