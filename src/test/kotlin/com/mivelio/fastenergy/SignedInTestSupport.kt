/*
 * A base for tests that start signed in: signIn logs in before each test and keeps the token, and
 * call and data reach the server with that session through OkHttp, parsing the reply with Gson.
 * view waits until a view exists before answering it, so text, tap and the other helpers wait too.
 * openMain, openMenu and openFromMenu chain the launch and taps that reach a screen.
 */
package com.mivelio.fastenergy

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Before
import org.robolectric.shadows.ShadowDialog

/** The app started for a signed-in user, with the menu's screens a tap away; the stand-in reachable as that user. */
abstract class SignedInTestSupport : AppTestSupport() {

    /**
     * Set before each test by signIn; tests may replace it with a newer session.
     */
    protected lateinit var token: String

    @Before
    fun signIn() {
        token = logIn()
    }

    /** A call to the stand-in with a session's token; answers its reply ({"status", "data"}). */
    protected fun call(method: String, path: String, body: String? = null, session: String = token): JsonObject {
        // The token given as session goes in a Bearer header, and a null body sends the request
        // without one.
        val request = Request.Builder().url(backend.baseUrl() + path).header("Authorization", "Bearer $session")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        // use closes the response; a reply that is not a JSON object fails the parse.
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * Answers only the reply's data member, which must be a JSON object.
     */
    protected fun data(method: String, path: String, body: String? = null): JsonObject = call(method, path, body)["data"].asJsonObject

    /** A view of the screen, once the screen has made it. */
    protected fun <T : View> view(id: Int): T {
        waitUntil("the view ${activity.resources.getResourceEntryName(id)}") { activity.findViewById<T>(id) != null }
        return activity.findViewById(id)
    }

    protected fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * Reads only the rows laid out as children, not every adapter item.
     */
    protected fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    protected fun dialogText(id: Int): String {
        waitUntil("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()
    }

    /**
     * The arguments of the current back-stack entry; a destination without arguments fails the
     * non-null assertion.
     */
    protected val currentArguments
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentBackStackEntry!!.arguments!!

    protected fun openMain() {
        launch()
        waitUntil("the main screen") { currentDestination == R.id.mainFragment }
    }

    /** Taps a view and waits for the screen it leads to. */
    protected fun tap(id: Int, destination: Int) {
        view<View>(id).performClick()
        // The wait is on the destination, so taps that stay on the same screen would time out.
        waitUntil("the screen ${activity.resources.getResourceEntryName(id)} leads to") { currentDestination == destination }
    }

    protected fun openMenu() {
        openMain()
        tap(R.id.iconMenu, R.id.menuFragment)
    }

    protected fun openFromMenu(item: Int, destination: Int) {
        openMenu()
        tap(item, destination)
    }
}
