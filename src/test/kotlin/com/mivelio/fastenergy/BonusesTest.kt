/*
 * Exercises the bonus features end to end. Each test may first shape the backend through HTTP
 * calls (profile country, redeemed codes, used spins, the next prize). It then opens a screen from
 * the menu, acts on its views, and checks the screen, the clipboard, the started activities or the
 * backend's stored state. Signed-in setup and the view and backend helpers are inherited from
 * SignedInTestSupport.
 */
package com.mivelio.fastenergy

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.mivelio.fastenergy.repository.ProfileRepository
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Jobs 24 to 30: the bonus wheel, bonuses and the invite code, bonus rules, gifts, promo codes, free charge for friends, station requests. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BonusesTest : SignedInTestSupport() {

    /**
     * Read from the backend on every access, so it always matches the current profile.
     */
    private val inviteCode get() = data("GET", "profiles/me")["inviteCode"].asString

    /**
     * The tests compare this with exactly the minutes they granted, which relies on the reset
     * profile starting without any.
     */
    private fun bonusFreeMinutes() = data("GET", "profiles/me")["balance"].asJsonObject["bonusFreeTime"].asInt

    /** A country whose users collect no bonus coins: the menu then offers promo codes and free charge for friends. */
    private fun withoutBonusCoins() = call("PUT", "profiles/me", """{"countryId":2}""")

    /**
     * Text of the first clip item; fails if nothing was ever copied.
     */
    private fun clipboardText() =
        activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    /** The text the app hands to another app through the share chooser. */
    private fun sharedText(): String? {
        // Consumes the next started activity, which must be a chooser wrapping an ACTION_SEND
        // intent, the shape GetFreeChargeFragment builds with createChooser.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)
    }

    /** Opens [screen] from the menu, which shows the invite code in [codeView]; [copy] copies it. Answers the code. */
    private fun copyInviteCode(item: Int, screen: Int, codeView: Int, copy: Int): String {
        val code = inviteCode
        openFromMenu(item, screen)
        // Waiting for the server's code first means the clipboard is compared with the value the
        // screen shows.
        waitUntil("the invite code") { text(codeView) == code }
        view<View>(copy).performClick()
        assertEquals(code, clipboardText())
        return code
    }

    private fun closeDialog() {
        // Uses the latest dialog, whatever it is, and fails with an exception if none was shown.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_continue).performClick()
    }

    /** Opens the wheel from the menu; answers the view whose touch spins it. */
    private fun openWheel(): View {
        openFromMenu(R.id.menu_wheel, R.id.wheelFragment)
        // The relate view is both what the test touches and the sign that the wheel is open.
        val touch = view<View>(R.id.relate)
        waitUntil("the wheel open") { touch.isVisible }
        return touch
    }

    /**
     * Sends a single ACTION_CANCEL at (0, 0), with no ACTION_DOWN before it, to start a spin.
     */
    private fun View.spin() = dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))

    /** Spins the wheel from the menu; the stand-in's draw gives [prize]. */
    private fun spinFromMenu(prize: String) {
        // Set before the spin, so the draw's outcome is known in advance.
        backend.nextPrize(prize)
        openWheel().spin()
        // Allows sixty seconds of real time, since the spin needs looper time and waitUntil
        // advances it only 100 ms per round.
        waitUntil("the prize", Duration.ofSeconds(60)) { currentDestination == R.id.wheelResFragment }
    }

    @Test
    fun wheelLandsOnThePrizeOfTheSpinAndTellsIt() {
        spinFromMenu("COOL")

        // For COOL the result screen receives 333 under resWheel.
        assertEquals(333f, currentArguments.getFloat("resWheel"))
        assertEquals("You spun COOL!", text(R.id.text_twisted))
        assertEquals("30 minutes of free charge", text(R.id.text_of_free))
        // The profile started with no free minutes, so all 30 come from this spin.
        assertEquals(30, bonusFreeMinutes())
    }

    @Test
    fun hourPrizeIsToldBelowTheEnjoyLine() {
        spinFromMenu("OMG")

        // OMG is given in hours, with the enjoy line shown beneath it.
        assertEquals("2 hour of free charge", text(R.id.text_of_free))
        assertEquals("Enjoy free minutes with FastEnergy", text(R.id.text_enjoy))
    }

    @Test
    fun refusedSpinTellsWhy() {
        val touch = openWheel()
        // Three draws through the API use up the day's spins after the wheel is already open, so
        // the touch is refused.
        repeat(3) { call("GET", "roulette/case") }
        touch.spin()
        assertEquals("No spins left today", dialogText(android.R.id.message))
    }

    @Test
    fun wheelStaysClosedAfterTheDaysSpins() {
        // The same three draws, this time before opening, so the wheel opens in its closed state.
        repeat(3) { call("GET", "roulette/case") }
        openFromMenu(R.id.menu_wheel, R.id.wheelFragment)

        waitUntil("the closed wheel") { text(R.id.textSpin) == "Come back tomorrow for another spin" }
        assertEquals("You played well today!", text(R.id.textCatch))
        assertFalse(view<View>(R.id.relate).isVisible)
    }

    @Test
    fun bonusesGiveTheInviteCodeToCopyAndItsLinkToSendAndAsQr() {
        val code = copyInviteCode(
            R.id.menu_bonuses, R.id.bonusesFragment, R.id.bonuses_promo_code_panel_say_code, R.id.bonuses_promo_code_panel_copy_btn
        )

        view<View>(R.id.bonuses_send_btn).performClick()
        view<View>(R.id.bonuses_promo_code_panel_send_btn).performClick()
        // The shared text is the invite link, "invite/" followed by the code, not the bare code.
        assertEquals("invite/$code", sharedText())
        // A later refresh of the profile, and so of the link, opens nothing by itself.
        call("POST", "bonuses/use", """{"bonusCode":"COINS100"}""")
        runBlocking { GlobalContext.get().get<ProfileRepository>().updateProfile() }
        // The menu count reaching 100 shows that the refresh has reached the UI.
        waitUntil("the refreshed profile") { text(R.id.menu_bonuses_count) == "100" }
        // Drains every started activity; none of them may be a chooser.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.action == Intent.ACTION_CHOOSER })

        view<View>(R.id.bonuses_show_btn).performClick()
        // The QR bitmap is decoded with ZXing's QRCodeReader and must hold the same link as the
        // share.
        val qr = (view<ImageView>(R.id.bonuses_promo_code_panel_show_qr_code).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))
        assertEquals("invite/$code", QRCodeReader().decode(image).text)
    }

    @Test
    fun rulesTellHowBonusesAreEarned() {
        openFromMenu(R.id.menu_bonuses, R.id.bonusesFragment)
        tap(R.id.bonuses_accrual_txt, R.id.bonusesRulesFragment)

        waitUntil("the rules") { text(R.id.bonusesRulesTitle1) == "Promo codes" }
        assertEquals("Invite a friend", text(R.id.bonusesRulesTitle2))
        assertEquals("Exchange bonus coins for gifts", text(R.id.bonusesRulesDescription3))
        assertEquals("Spin the wheel for free minutes up to three times a day", text(R.id.bonusesRulesDescription4))
    }

    @Test
    fun giftWithinTheBalanceIsRequestedAndADearerOneIsDisabled() {
        // Country 1 and 100 coins are both set before the screen opens, so the gift list reflects
        // both.
        call("PUT", "profiles/me", """{"countryId":1}""")
        call("POST", "bonuses/use", """{"bonusCode":"COINS100"}""")
        openFromMenu(R.id.menu_bonuses, R.id.bonusesFragment)
        tap(R.id.bonuses_accumulate_panel, R.id.bonusesGiftsFragment)

        val gifts = view<RecyclerView>(R.id.bonuses_rules_gifts)
        waitUntil("the gifts") { gifts.childCount == 2 }
        val requests = (0..1).map { gifts.getChildAt(it).findViewById<View>(R.id.menu_bonuses_gifts_btn) }
        // With 100 coins the first gift can be requested and the second cannot.
        assertEquals(listOf(true, false), requests.map { it.isEnabled })
        requests[0].performClick()
        waitUntil("the request form") { currentDestination == R.id.requestGiftFragment }
        // The country field is filled in from the profile, not typed.
        waitUntil("the profile's country") { text(R.id.get_gift_country_txt) == "Estonia" }
        view<EditText>(R.id.get_gift_full_name_et).setText("Mari Maasikas")
        view<EditText>(R.id.get_gift_email_et).setText("mari@example.com")
        view<EditText>(R.id.get_gift_city_et).setText("Tallinn")
        view<EditText>(R.id.get_gift_address_et).setText("Narva mnt 5")
        view<View>(R.id.get_gift_send_btn).performClick()

        assertEquals(activity.getString(R.string.bonuses_get_gift_request_success), dialogText(R.id.text_body))
        closeDialog()
        waitUntil("the bonuses") { currentDestination == R.id.bonusesFragment }
        // The balance falls from 100 to 0, so the requested gift cost all 100 coins.
        assertEquals(0, data("GET", "profiles/me")["balance"].asJsonObject["bonusCoins"].asInt)
    }

    @Test
    fun typedPromoCodeIsRedeemed() {
        withoutBonusCoins()
        openFromMenu(R.id.menu_promo_code, R.id.enterCodeFragment)
        view<EditText>(R.id.input_code).setText("FREE30")
        view<View>(R.id.button_fill_form).performClick()

        // FREE30 gives a success dialog, then the main screen, then 30 free minutes on the
        // profile.
        assertEquals("Here is your free charge!", dialogText(R.id.text_body))
        waitUntil("the main screen") { currentDestination == R.id.mainFragment }
        assertEquals(30, bonusFreeMinutes())
    }

    @Test
    fun codeShorterThanFourCharactersCannotBeSent() {
        withoutBonusCoins()
        openFromMenu(R.id.menu_promo_code, R.id.enterCodeFragment)
        val send = view<View>(R.id.button_fill_form)

        // Three characters leave the send button disabled; the fourth enables it.
        view<EditText>(R.id.input_code).setText("FRE")
        assertFalse(send.isEnabled)
        view<EditText>(R.id.input_code).setText("FREE")
        assertTrue(send.isEnabled)
    }

    @Test
    fun scannedBonusQrOnTheMainScreenIsRedeemed() {
        openMain()
        view<View>(R.id.scanFloatingActionButton).performClick()
        // The scanner is started for a result, and the test answers it directly with a SCAN_RESULT
        // link.
        waitUntil("the scanner") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val scan = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "https://fastenergy.example/b/FREE60"))

        // The scanned link ends in FREE60; the test expects a POST to bonuses/use and 60 free
        // minutes.
        assertEquals("Here is your free charge!", dialogText(R.id.text_body))
        assertTrue("POST /bonuses/use" in backend.requests())
        assertEquals(60, bonusFreeMinutes())
    }

    @Test
    fun freeChargeForFriendsCopiesAndSendsTheInviteCode() {
        withoutBonusCoins()
        // The same copy flow as on the bonuses screen, through GetFreeChargeFragment's textCode
        // and buttonCopy.
        val code = copyInviteCode(R.id.menu_get, R.id.getFreeChargeFragment, R.id.textCode, R.id.buttonCopy)

        view<View>(R.id.buttonShare).performClick()
        // Here the shared text is the bare code, unlike the bonuses screen's link.
        assertEquals(code, sharedText())
    }

    /** Fills the station request for a hotel (the third location type) and sends it. */
    private fun requestStation(email: String) {
        openFromMenu(R.id.menu_power, R.id.powerBusinessFragment)
        tap(R.id.button_fill_form, R.id.requestStationFragment)
        val types = view<Spinner>(R.id.spinner_event)
        // Selecting index 3 needs more than three entries, so the test waits until the types have
        // loaded.
        waitUntil("the location types") { (types.adapter?.count ?: 0) > 3 }
        types.setSelection(3)
        view<EditText>(R.id.input_name).setText("Old Town Hotel")
        // Typed without "+"; the masked field and the sent value are both checked below.
        view<EditText>(R.id.input_phone).setText("351210000103")
        view<EditText>(R.id.input_email).setText(email)
        view<View>(R.id.button_send).performClick()
    }

    @Test
    fun stationRequestIsSentWithTheTypeAndMaskedPhone() {
        requestStation("owner@example.com")
        // The field shows the masked form, while the phone that is sent is "+351210000103".
        assertEquals("+35 121 000 01 03", text(R.id.input_phone))

        waitUntil("the congratulations") { ShadowDialog.getLatestDialog()?.isShowing == true }
        waitUntil("the main screen") { currentDestination == R.id.mainFragment }
        // single() fails unless exactly one request reached the backend.
        val request = JsonParser.parseString(backend.stationRequests().single()).asJsonObject
        // Spinner index 3 is sent as locationTypeId 3.
        assertEquals(3, request["locationTypeId"].asInt)
        assertEquals("+351210000103", request["phone"].asString)
        assertEquals("owner@example.com", request["email"].asString)
    }

    @Test
    fun stationRequestWithAnInvalidEmailIsNotSent() {
        requestStation("owner@")

        // "owner@" fails the e-mail check, so an error is shown and nothing is sent.
        assertEquals("Please enter a valid email address", dialogText(R.id.text_start_rent_error))
        assertTrue(backend.stationRequests().isEmpty())
    }
}
