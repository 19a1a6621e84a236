/*
 * Exercises the menu and the screens it leads to for a signed-in user: profile figures, rental
 * history, issue reports with a photo, support contacts, the intro pages, the language list, and
 * log out or account deletion. Each test first sets up server state through call and data. It then
 * reaches the screen with openMenu, openFromMenu or tap, and checks views once waitUntil sees
 * them. Server-side effects are read from backend.requests(), which lists requests as "METHOD
 * path" strings. The log out tests share leaveThroughLogOutDialog: after the dialog it checks that
 * the session is gone on the server and in preferences, then builds a new MainActivity from the
 * restart intent the app started.
 */
package com.mivelio.fastenergy

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.format.DateFormat
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mivelio.fastenergy.activity.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** Jobs 35, 21 to 23 and 31 to 33: the menu, rental history, reports, contacts, the intro, languages, log out. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MenuTest : SignedInTestSupport() {

    /** A rental from station 100101, started [hoursAgo] hours ago and just returned; answers its id. */
    private fun finishedRental(cardId: Long, hoursAgo: Long): Long {
        // Starts an order at station 100101 and reads its id from the reply's data object; the
        // confirm then charges the given card.
        val orderId = data("POST", "orders/init", """{"stationCode":"100101"}""")["orderId"].asLong
        call("POST", "orders/$orderId/confirm", """{"cardId":$cardId}""")
        // Sets how long the active order has run, in seconds, so a hoursAgo of 2 gives 7200 and
        // the two rentals of the history test differ in age.
        backend.setActiveOrderElapsed(hoursAgo * 3600)
        // Returning the power bank at station 100102 ends the order, so the answered id is a
        // finished rental.
        backend.returnPowerBank("100102")
        return orderId
    }

    @Test
    fun menuShowsFreeChargeTimeAndBonusCoins() {
        // Both bonus codes are redeemed on the server before the app opens, so the menu's first
        // profile load already carries 30 minutes of free time and 100 coins.
        call("POST", "bonuses/use", """{"bonusCode":"FREE30"}""")
        call("POST", "bonuses/use", """{"bonusCode":"COINS100"}""")
        openMenu()

        waitUntil("the profile") { text(R.id.freeChargeTimerTextView) == "30 min" }
        assertEquals(activity.getString(R.string.label_menu), text(R.id.toolbar_header))
        assertEquals("100", text(R.id.menuBonusesCount))
        // Without a subscription the gold crown stays hidden.
        assertFalse(view<View>(R.id.iconGold).isVisible)
    }

    @Test
    fun goldAccountHidesFreeChargeTimeAndItsCrownTellsTheExpiry() {
        // Buying tariff 1 with a freshly added card gives the account its subscription.
        call("POST", "subscriptions/purchase", """{"tariffId":1,"cardId":${addCard()}}""")
        // The expiry comes from the first subscription of the profile in seconds, hence the
        // multiplication by 1000 in the expected dialog text.
        val expires = data("GET", "profiles/me")["subscriptions"].asJsonArray[0].asJsonObject["expires"].asLong
        openMenu()

        waitUntil("the crown") { view<View>(R.id.iconGold).isVisible }
        waitUntil("the free charge time hidden") { !view<View>(R.id.freeChargeTimerTextView).isVisible }
        view<View>(R.id.iconGold).performClick()
        assertEquals(
            "Your Gold account is active until ${DateFormat.format("dd LLL yyyy", expires * 1000)}",
            dialogText(R.id.text_body)
        )
    }

    @Test
    fun historyShowsFinishedRentalsNewestFirstAndOpensOne() {
        val card = addCard()
        // The older rental has run 2 hours and the newer 1 hour, so newest-first order puts the
        // newer id in the first row.
        val older = finishedRental(card, hoursAgo = 2)
        val newer = finishedRental(card, hoursAgo = 1)
        openFromMenu(R.id.menu_history, R.id.rentHistoryFragment)

        val list = view<RecyclerView>(R.id.recycler_history)
        waitUntil("the rentals") { list.childCount == 2 }
        assertEquals(listOf("#$newer", "#$older"), list.texts(R.id.text_order_id))
        // The first row is the newer rental, so its details must show the newer id.
        list.getChildAt(0).performClick()
        waitUntil("the rental's details") { currentDestination == R.id.historyDetailFragment }
        assertEquals("#$newer", text(R.id.invoiceOrderIdTextView))
        assertEquals("Riverside Cafe", text(R.id.invoiceTakenFromTextView))
    }

    @Test
    fun withoutFinishedRentalsTheHistoryTellsItIsEmpty() {
        openFromMenu(R.id.menu_history, R.id.rentHistoryFragment)

        // With no finished rentals the empty text shows and the list is hidden.
        waitUntil("the empty history") { view<View>(R.id.rentalHistoryEmptyText).isVisible }
        assertFalse(view<View>(R.id.recycler_history).isVisible)
    }

    /** The report form with a rating of "good", the second issue type and a comment. */
    private fun fillReport() {
        openFromMenu(R.id.menu_report_issue, R.id.reportIssueFragment)
        // This rating arrives on the server as 5, as the report test asserts.
        view<View>(R.id.cardGood).performClick()
        val types = view<Spinner>(R.id.spinner_problem)
        // Selecting index 2 only sticks once the adapter holds at least three entries; the server
        // then receives typeId 2.
        waitUntil("the issue types") { (types.adapter?.count ?: 0) > 2 }
        types.setSelection(2)
        view<EditText>(R.id.inputComment).setText("It stopped at 40 %")
    }

    /** Picks one image in the gallery, as Android hands it back to the app. */
    private fun pickPhoto() {
        val photos = view<RecyclerView>(R.id.recycler_photos)
        // Before any photo is added, the list holds a single cell carrying the add button.
        waitUntil("the add-photo cell") { photos.childCount == 1 }
        photos.getChildAt(0).findViewById<View>(R.id.button_add_photo).performClick()
        // The add button starts a content pick for a result, whose intent is reused to deliver the
        // answer.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)

        // Encodes a real 300 by 200 PNG so the app has image bytes to read and upload.
        val image = ByteArrayOutputStream().also {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val picked = Uri.parse("content://media/external/images/media/7")
        // Registers the bytes under the content URI so the app's content resolver opens them as
        // the picked file.
        shadowOf(activity.contentResolver).registerInputStream(picked, ByteArrayInputStream(image.toByteArray()))
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // Two items are the add cell plus the picked photo.
        waitUntil("the photo") { photos.adapter!!.itemCount == 2 }
    }

    private fun sendReport(): Map<*, *> {
        // Sending returns to the menu; single() then fails unless exactly one issue reached the
        // server.
        tap(R.id.buttonSend, R.id.menuFragment)
        return backend.issues().single() as Map<*, *>
    }

    @Test
    fun reportWithRatingTypeCommentAndPhotoSendsThePhotoAfterIt() {
        // The storage permission is granted before the photo is picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE)
        fillReport()
        pickPhoto()

        val issue = sendReport()
        assertEquals(listOf(5, 2, "It stopped at 40 %"), listOf(issue["rating"], issue["typeId"], issue["comments"]))
        assertEquals(1, (issue["files"] as List<*>).size)
        // The file upload must come after the issue's creation; a missing upload gives indexOf -1
        // and fails the check.
        assertTrue(backend.requests().indexOf("POST /issues/${issue["id"]}/files") > backend.requests().indexOf("POST /issues"))
    }

    @Test
    fun reportWithoutPhotosIsOneRequest() {
        fillReport()

        assertEquals(emptyList<Any>(), sendReport()["files"])
        // The prefix also matches file uploads, so a single entry proves no upload was sent.
        assertEquals(listOf("POST /issues"), backend.requests().filter { it.startsWith("POST /issues") })
    }

    @Test
    fun supportOpensContactsWhosePhoneDialsAndEmailWrites() {
        openMain()
        // Support is reached from the main screen's icon rather than the menu.
        tap(R.id.imageSupport, R.id.contactsFragment)

        val contacts = view<RecyclerView>(R.id.rv_contacts)
        // The phone row comes first and the e-mail row second.
        waitUntil("the phone and the e-mail") { contacts.childCount == 2 }
        contacts.getChildAt(0).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:+351210000000"), dial.data)
        contacts.getChildAt(1).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        // The address travels in EXTRA_EMAIL, while the data is only the bare "mailto:" scheme.
        assertEquals(listOf(Intent.ACTION_SENDTO, "mailto:"), listOf(mail.action, mail.dataString))
        assertArrayEquals(arrayOf("support@example.invalid"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // Without an email app the e-mail does nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // With activity checking on, a start that no activity can handle is refused, so this click
        // passing means the app copes with the refusal.
        contacts.getChildAt(1).performClick()
        // Checking is switched back off so the taps that follow are not refused.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)

        // Contacts are also reachable from the menu, after back has returned to the main screen.
        tap(R.id.iconBack, R.id.mainFragment)
        tap(R.id.iconMenu, R.id.menuFragment)
        tap(R.id.menu_contacts, R.id.contactsFragment)
    }

    @Test
    fun howToUseShowsThreePagesAndSkipGoesBack() {
        openFromMenu(R.id.menu_how_to_use, R.id.introFragment)

        val pages = view<ViewPager2>(R.id.viewPager)
        // The pager holds exactly three intro pages.
        assertEquals(3, pages.adapter!!.itemCount)
        waitUntil("the first page") { activity.findViewById<TextView>(R.id.titleTextView)?.text == "Find a station" }
        // Skip leads back to the menu the intro was opened from.
        tap(R.id.skipButton, R.id.menuFragment)
    }

    @Test
    fun languageScreenListsTheAppsLanguages() {
        openFromMenu(R.id.menu_language, R.id.languageFragment)

        val languages = view<RecyclerView>(R.id.recycler_languages)
        waitUntil("the languages") { languages.childCount == 3 }
        // The languages are listed in this fixed order.
        assertEquals(listOf("English", "Українська", "Русский"), languages.texts(R.id.text_language_name))
        tap(R.id.language_back, R.id.menuFragment)
    }

    /** Chooses [action] in the log out dialog of the screen on show; answers the restart it starts. */
    private fun chooseInLogOutDialog(action: Int): Intent {
        // The button is looked up on whichever screen is showing, which is how the language
        // screen's own log out is reached.
        view<View>(R.id.menu_log_out).performClick()
        waitUntil("the log out dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The action id picks either log out or delete in the dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(action).performClick()
        // The main screen's location permission request may be started first: only it is passed over.
        return started(activity) { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
    }

    /**
     * Chooses [action] in the log out dialog of the screen [open] leads to (the menu by default);
     * MenuFragment is instrumented so that its restart keeps the test run.
     */
    private fun leaveThroughLogOutDialog(action: Int, request: String, open: () -> Unit = ::openMenu) {
        // open decides which screen's log out button is used.
        open()
        val restart = chooseInLogOutDialog(action)
        // The expected logout or delete request reached the server.
        assertTrue(request in backend.requests())
        // The same profile call with the old token answers status 0 once the server has dropped
        // the session.
        assertEquals(0, call("GET", "profiles/me")["status"].asInt)
        // The stored token is removed from the default shared preferences.
        assertNull(PreferenceManager.getDefaultSharedPreferences(activity).getString("token", null))

        // The restart targets MainActivity in a new task, and the current activity finishes.
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(activity.isFinishing)
        // The old activity is torn down before the restart intent builds the next one, so only one
        // MainActivity lives.
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java, restart).setup()
        // Without a token the restarted app lands on login.
        waitUntil("the login screen") { currentDestination == R.id.loginFragment }
    }

    @Test
    @Config(instrumentedPackages = ["com.mivelio.fastenergy.fragment.menu.MenuFragment"])
    fun logOutEndsTheSessionAndTheAppStartsOverAtLogin() {
        leaveThroughLogOutDialog(R.id.logOutAction, "POST /logout")
    }

    @Test
    @Config(instrumentedPackages = ["com.mivelio.fastenergy.fragment.menu.MenuFragment"])
    fun languageScreenLogsOutAsTheMenuDoes() {
        leaveThroughLogOutDialog(R.id.logOutAction, "POST /logout") {
            openFromMenu(R.id.menu_language, R.id.languageFragment)
            // The menu's views must be gone first, so the log out button that gets tapped is the
            // language screen's own.
            waitUntil("the menu's log out button gone") { activity.findViewById<View>(R.id.menu_wallet) == null }
        }
    }

    @Test
    @Config(instrumentedPackages = ["com.mivelio.fastenergy.fragment.menu.MenuFragment"])
    fun afterLogOutTheNextAccountSeesItsOwnProfile() {
        // The first account gets 100 coins, which the menu must show before logging out.
        call("POST", "bonuses/use", """{"bonusCode":"COINS100"}""")
        leaveThroughLogOutDialog(R.id.logOutAction, "POST /logout") {
            openMenu()
            waitUntil("the profile") { text(R.id.menuBonusesCount) == "100" }
        }
        // Logs in as a different phone number, whose profile has no coins.
        logIn("+380671112233")
        // The login-screen activity is destroyed before openMenu launches the app again.
        controller.pause().stop().destroy()
        openMenu()
        // Zero coins shows nothing of the first account's profile carried over.
        waitUntil("the next account's profile") { text(R.id.menuBonusesCount) == "0" }
    }

    @Test
    @Config(instrumentedPackages = ["com.mivelio.fastenergy.fragment.menu.MenuFragment"])
    fun deleteRemovesTheAccountWithAllItsSessions() {
        // Keeps the first session and opens a second one, so the account has two sessions when the
        // second deletes it.
        val otherSession = token
        token = logIn()
        leaveThroughLogOutDialog(R.id.deleteAction, "DELETE /profiles/me")
        // The first session also stops working after the deletion.
        assertEquals(0, call("GET", "profiles/me", session = otherSession)["status"].asInt)
    }

    @Test
    @Config(instrumentedPackages = ["com.mivelio.fastenergy.fragment.menu.MenuFragment"])
    fun refusedDeleteKeepsTheSession() {
        openMenu()
        // Ending the session on the server first makes the app's delete request fail.
        call("POST", "logout", "{}")
        chooseInLogOutDialog(R.id.deleteAction)
        assertTrue("DELETE /profiles/me" in backend.requests())
        // After the failed delete, the stored token is left as it was.
        assertEquals(token, PreferenceManager.getDefaultSharedPreferences(activity).getString("token", null))
    }
}
