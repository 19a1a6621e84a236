/*
 * Base for Robolectric tests that run the real MainActivity against StandInBackend. The shared
 * backend is reset before each test, and the activity is torn down and Koin stopped after it.
 * Helpers log in, store the token and add a card by calling the backend directly over OkHttp;
 * others launch the activity, wait on the main looper for a condition and read the current
 * navigation destination. AppTestRunner keeps the backend's packages out of Robolectric's
 * per-sandbox class loaders, so every test talks to one backend.
 */
package com.mivelio.fastenergy

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.mivelio.fastenergy.activity.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mivelio.fastenergy.backend.StandInBackend
import com.mivelio.fastenergy.testbackend.SharedBackend
import com.mivelio.fastenergy.util.sha1Hash
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.koin.core.context.stopKoin
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.MethodRef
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

    /**
     * Set only by launch; tests that never launch leave it unset.
     */
    protected lateinit var controller: ActivityController<MainActivity>
    protected val activity: MainActivity get() = controller.get()
    /**
     * Reads sharedBackend anew on each access.
     */
    protected val backend: StandInBackend get() = sharedBackend

    @Before
    fun resetBackend() {
        // Runs before every test, so users, spins and requests left by an earlier test are gone.
        sharedBackend.reset()
    }

    @After
    fun stopApp() {
        // Skipped when the test never launched; the calls follow the activity's own lifecycle
        // order.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        // Clears the global Koin context, so the next test can start it again without a
        // second-start error.
        stopKoin()
    }

    protected fun storeToken(token: String) {
        // commit writes synchronously, so the token is in place before the next line runs; "token"
        // is the key addCard reads back.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .edit().putString("token", token).commit()
    }

    /** Signs up (or in) on the stand-in through its login endpoint and stores the token as the app does. */
    protected fun logIn(phone: String = "+380501234567"): String {
        // A new client for each call, run synchronously on the test thread; use closes the
        // response, and a missing body or data object fails the test with an exception.
        fun post(body: String, hash: String? = null): JsonObject {
            val request = Request.Builder().url(backend.baseUrl() + "login")
                .post(body.toRequestBody("application/json".toMediaType()))
                .apply { if (hash != null) header("hash", hash) }
                .build()
            return OkHttpClient().newCall(request).execute().use {
                JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
            }
        }
        val code = post("{\"phone\":\"$phone\"}", "${phone}_1".sha1Hash()).get("code").asString
        val token = post("{\"phone\":\"$phone\",\"code\":\"$code\"}").get("token").asString
        storeToken(token)
        return token
    }

    /** Gives the logged-in user a confirmed card through the stand-in's card endpoints; answers its id. */
    protected fun addCard(): Long {
        // Precondition: logIn or storeToken has run first, otherwise the Authorization header
        // carries no usable token.
        val token = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .getString("token", null)
        fun post(path: String, body: String): JsonObject? {
            val request = Request.Builder().url(backend.baseUrl() + path)
                .post(body.toRequestBody("application/json".toMediaType()))
                .header("Authorization", "Bearer $token")
                .build()
            return OkHttpClient().newCall(request).execute().use {
                // data is kept only when it is a JSON object; any other value gives null.
                JsonParser.parseString(it.body!!.string()).asJsonObject.get("data").takeIf { d -> d.isJsonObject }?.asJsonObject
            }
        }
        // cards/init must answer an object with cardId, paymentId and merchant; !! fails the test
        // otherwise.
        val init = post("cards/init", "{}")!!
        val id = init.get("cardId").asLong
        // Confirm echoes the paymentId and merchant from init; its answer is ignored.
        post("cards/$id/confirm", "{\"paymentId\":\"${init.get("paymentId").asString}\",\"merchant\":\"${init.get("merchant").asString}\"}")
        return id
    }

    protected fun launch(): MainActivity {
        // setup() takes the activity through create, start, post-create, resume and visible in one
        // call.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activity
    }

    /**
     * Needs a launched activity with a NavHostFragment at nav_host_fragment; null when the
     * navigation controller has no current destination.
     */
    protected val currentDestination: Int?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    /** Lets the main looper run (its clock too) and the app's background calls finish until [done]. */
    protected fun waitUntil(what: String, timeout: Duration = Duration.ofSeconds(10), done: () -> Boolean) {
        // Real time, not looper time: each round costs at least 20 ms, so the default 10 s allows
        // up to 500 rounds, and so up to 50 s of looper clock.
        val end = System.nanoTime() + timeout.toNanos()
        // done is checked before any idling, so a condition that already holds returns at once.
        while (!done()) {
            // Fails with an AssertionError that names what was awaited.
            assertTrue("timed out waiting for $what", System.nanoTime() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The next activity [from] started for which [wanted] holds (the location permission requests are passed over). */
    protected fun started(from: Activity, wanted: (Intent) -> Boolean): Intent {
        var intent: Intent? = null
        waitUntil("the started activity") {
            // Pulls started intents until one matches or the queue is empty; every intent pulled
            // before the match is consumed and lost, and any after it stays queued.
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull(wanted)
            intent != null
        }
        // The loop only ends with intent set, or through the timeout's AssertionError.
        return intent!!
    }

    companion object {
        /**
         * Looked up by the port of the app's base_url string, so the helpers and the app's own
         * calls reach the same backend.
         */
        private val sharedBackend: StandInBackend
            get() = SharedBackend.on(URI(RuntimeEnvironment.getApplication().getString(R.string.base_url)).port)
    }
}

/** Robolectric's runner, with the stand-in backend shared by all sandboxes (see SharedBackend). */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    /**
     * The listed packages are loaded outside Robolectric's instrumented class loader, so their
     * static state, and with it the one backend, is shared by every sandbox.
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("com.mivelio.fastenergy.backend")
            .doNotAcquirePackage("com.mivelio.fastenergy.testbackend")
            .doNotAcquirePackage("com.google.gson")
            // The app restarts by ending its process: in a class a test has Robolectric instrument
            // (@Config(instrumentedPackages = [...])), that call does nothing, so the test run goes on.
            .addInterceptedMethod(MethodRef(Runtime::class.java, "exit"))
            .build()
}
