/*
 * Drives the app end to end under Robolectric against the fake backend from AppTestSupport,
 * checking debt payment, power bank and Gold purchases, wallet card management, adding cards
 * through Cloudipsp, Google Pay and Stripe, and choosing a country. Each test first sets backend
 * state (login, cards, debt, country, payment system), then launches the main activity and steers
 * it by clicking views. After each step it polls with waitUntil until the expected destination,
 * dialog, view state or logged request appears. The card and Stripe screens run as separate
 * activity controllers while the main activity is paused and stopped, and their results are handed
 * back by hand with receiveResult. Tests that must see a changed profile destroy the main activity
 * and launch it again so it loads the profile anew.
 */
package com.mivelio.fastenergy

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cloudipsp.android.Cloudipsp
import com.google.android.material.card.MaterialCardView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.mivelio.fastenergy.database.ProfileDao
import com.mivelio.fastenergy.fragment.wallet.CardActivity
import com.mivelio.fastenergy.fragment.wallet.StripeActivity
import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 15 to 20: paying a debt, buying a power bank and Gold, the wallet, adding a card, the country. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardsAndPaymentsTest : AppTestSupport() {

    /**
     * Phone number under which backend.setDebt and backend.setCountry store their values.
     */
    private val phone = "+380501234567"

    /**
     * Polls until the view exists, because screens inflate after navigation settles; the resource
     * entry name goes into the wait's description, and the return is an unchecked cast to whatever
     * T the caller asks for.
     */
    private fun <T : View> view(id: Int): T {
        waitUntil("view ${activity.resources.getResourceEntryName(id)}") { activity.findViewById<View>(id) != null }
        return activity.findViewById(id)
    }

    private fun click(id: Int) = view<View>(id).performClick()

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * Launches the main activity from scratch, so a test that already launched one destroys it
     * first, as reopenFromMain does.
     */
    private fun openMain() {
        launch()
        waitUntil("the main screen") { currentDestination == R.id.mainFragment }
    }

    /** The app's database, which the screens' profiles read, holds the profile's cards. */
    private fun waitForCards(count: Int) {
        // GlobalContext.get() is the Koin container the app started, so this reads the same
        // database the screens observe rather than a copy.
        val profiles = GlobalContext.get().get<ProfileDao>()
        // Each poll blocks for the profile flow's first emission; a missing profile gives null and
        // so counts as not yet.
        waitUntil("the profile's cards") { runBlocking { profiles.getProfile().first() }?.cards?.size == count }
        // The predicate turns true only on its sixth evaluation, so several more polling rounds
        // pass after the cards arrive, giving the screens time to react to the new profile.
        var frames = 0
        waitUntil("the screen to follow") { ++frames > 5 }
    }

    /**
     * getLatestDialog can still return an earlier, dismissed dialog, so the wait requires the
     * latest one to be showing.
     */
    private fun latestDialog(what: String): Dialog {
        waitUntil(what) { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Answers the scan the app started as zxing's capture screen would. */
    private fun answerScan(code: String) {
        // started finds the intent the activity launched whose action is the zxing scan, and
        // receiveResult delivers the code under SCAN_RESULT just as the capture screen's RESULT_OK
        // would.
        val scan = started(activity) { it.action == "com.google.zxing.client.android.SCAN" }
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
    }

    /** On the card choice: picks the first card and pays. */
    private fun payWithFirstCard() {
        waitUntil("the card choice") { currentDestination == R.id.selectCardFragment }
        val spinner = view<Spinner>(R.id.spinner_card)
        // Position 0 of the spinner is not a card: the wait needs more than one entry and position
        // 1 is then chosen as the first card.
        waitUntil("the cards") { (spinner.adapter?.count ?: 0) > 1 }
        spinner.setSelection(1)
        // The pay button stays disabled until a card is selected, so clicking earlier would do
        // nothing.
        waitUntil("the pay button") { view<View>(R.id.button_pay).isEnabled }
        click(R.id.button_pay)
    }

    /**
     * The scan button's tint is how the tests read the debt state: one_more_grey while a debt is
     * loaded, green once it is gone.
     */
    private fun scanButtonTint() = view<ExtendedFloatingActionButton>(R.id.scanFloatingActionButton)
        .backgroundTintList?.defaultColor

    private fun profileRequests() = backend.requests().count { it == "GET /profiles/me" }

    /** No available card: the Gold button leads to the wallet, which loads the profile and refreshes it. */
    private fun openWallet() {
        openMain()
        // The count is taken before the click so that only profile fetches caused by opening the
        // wallet are counted; two new ones mean the load and the refresh both happened.
        val before = profileRequests()
        click(R.id.goldFloatingActionButton)
        waitUntil("the wallet") { currentDestination == R.id.walletFragment && profileRequests() >= before + 2 }
    }

    private fun walletRows(count: Int): RecyclerView {
        val list = view<RecyclerView>(R.id.recycler_cards)
        // Both counts are required, since the adapter can report items before the rows are laid
        // out and getChildAt would then return null.
        waitUntil("$count cards in the wallet") { list.adapter?.itemCount == count && list.childCount == count }
        return list
    }

    /**
     * Set only by openCardScreenFromWallet; calling backFromCardScreen first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardScreen: ActivityController<CardActivity>

    private fun startedCardScreen() = started(activity) { it.component?.className == CardActivity::class.java.name }

    /** A user with a country: the wallet's add button opens the card screen, run while the main activity waits behind it. */
    private fun openCardScreenFromWallet(): CardActivity {
        logIn()
        // With a country set, the wallet's add button goes straight to the card screen instead of
        // the country choice tested at the end.
        backend.setCountry(phone, 1)
        openWallet()
        click(R.id.button_add)
        val intent = startedCardScreen()
        // Robolectric does not move the launching activity through its lifecycle, so pause and
        // stop are applied by hand as Android would when the card screen covers it.
        controller.pause().stop()
        cardScreen = Robolectric.buildActivity(CardActivity::class.java, intent).setup()
        return cardScreen.get()
    }

    private fun backFromCardScreen() {
        // The card screen closes itself after a paid check or a cancel; the main activity is
        // restarted and resumed only afterwards so the wallet reloads with the result.
        waitUntil("the card screen to close") { cardScreen.get().isFinishing }
        cardScreen.pause().stop().destroy()
        controller.restart().resume()
    }

    private fun typeCardAndAdd(card: CardActivity) {
        // The form becomes visible only once the card screen's init with the backend has answered,
        // so typing earlier could be overwritten.
        waitUntil("the card form") { card.findViewById<View>(R.id.layoutContentFondy).visibility == View.VISIBLE }
        // The last four digits are what the wallet later shows as "**** 4242".
        card.findViewById<TextView>(R.id.edit_card_number).text = "4242424242424242"
        card.findViewById<TextView>(R.id.edit_mm).text = "12"
        card.findViewById<TextView>(R.id.edit_yy).text = "30"
        card.findViewById<TextView>(R.id.edit_cvv).text = "123"
        card.findViewById<View>(R.id.cardAddCardButton).performClick()
    }

    /** Adding a card with Stripe: the sheet's answer goes back to the card screen. */
    private fun addCardWithStripe() {
        // With "stripe" as the payment system the card screen launches StripeActivity instead of
        // showing its own form.
        backend.setPaymentSystem("stripe")
        val card = openCardScreenFromWallet()
        val intent = started(card) { it.component?.className == StripeActivity::class.java.name }
        // The Stripe screen is built as its own activity; once it finishes by itself, its result
        // code and intent are copied to the card screen as Android would deliver them.
        val stripe = Robolectric.buildActivity(StripeActivity::class.java, intent).setup().get()
        waitUntil("the sheet's answer") { stripe.isFinishing }
        shadowOf(card).receiveResult(intent, shadowOf(stripe).resultCode, shadowOf(stripe).resultIntent)
    }

    /** A user with a card and a debt: the main screen's scan button is grey. */
    private fun openMainWithDebt() {
        logIn()
        // The debt only changes the main screen when the user also has a card, so one is added
        // first.
        addCard()
        backend.setDebt(phone, 15.0)
        openMain()
        // The grey tint confirms the profile with the debt has loaded before any test clicks.
        waitUntil("the debt") { scanButtonTint() == activity.getColor(R.color.one_more_grey) }
    }

    /** Back on the main screen, and the app started again so that it loads the profile anew. */
    private fun reopenFromMain() {
        waitUntil("the main screen") { currentDestination == R.id.mainFragment }
        // Destroying and relaunching makes the app fetch the profile again, which is how a paid
        // debt or a new Gold status becomes visible.
        controller.pause().stop().destroy()
        openMain()
    }

    /** Buy power bank, scan the station's code: the purchase screen shows the station. */
    private fun openPurchase() {
        openMain()
        click(R.id.powerbankFloatingActionButton)
        waitUntil("the buy screen") { currentDestination == R.id.buyPowerBankFragment }
        click(R.id.button_buy)
        // The purchase screen counts as loaded once its battery count text reads 4 for this
        // station code.
        answerScan("100101")
        waitUntil("the station") { currentDestination == R.id.purchaseFragment && text(R.id.startRentBatteryCountTextView) == "4" }
    }

    @Test
    fun debtIsPaidWithTheChosenCard() {
        openMainWithDebt()

        // With a debt, the scan button opens the debt dialog instead of starting a scan.
        click(R.id.scanFloatingActionButton)
        val debt = latestDialog("the debt dialog")
        // The 15.0 set on the backend appears in the dialog's text; only the digits are checked,
        // not the formatting.
        assertTrue(debt.findViewById<TextView>(R.id.text_debt).text.contains("15"))
        debt.findViewById<View>(R.id.button_pay).performClick()
        payWithFirstCard()

        reopenFromMain()
        // Green means the reloaded profile no longer carries the debt.
        waitUntil("the debt to be gone") { scanButtonTint() == activity.getColor(R.color.green) }
    }

    @Test
    fun declinedDebtPaymentSaysSoAndLeavesTheDebt() {
        openMainWithDebt()
        // The fake backend fails the next charge, so the payment path ends in the error dialog.
        backend.declineNextCharge()
        // The manual entry link leads to the same debt dialog as the scan button.
        click(R.id.manualTextView)
        latestDialog("the debt dialog").findViewById<View>(R.id.button_pay).performClick()
        payWithFirstCard()

        val error = latestDialog("the error")
        assertEquals(activity.getString(R.string.payment_not_successfull),
            error.findViewById<TextView>(R.id.text_start_rent_error).text.toString())
        error.dismiss()
        reopenFromMain()
        // After a declined charge the reloaded profile still holds the debt, so the tint stays
        // grey.
        waitUntil("the debt") { scanButtonTint() == activity.getColor(R.color.one_more_grey) }
    }

    @Test
    fun powerBankIsBoughtAtTheScannedStation() {
        logIn()
        addCard()
        openPurchase()
        // the binding's numeric id of the station card is the card's id in fragment_purchase
        assertTrue(activity.findViewById<View>(0x7f0a0137) is MaterialCardView)
        click(R.id.buttonPurchase)
        payWithFirstCard()

        val congrats = latestDialog("the congratulations")
        assertEquals(activity.getString(R.string.take_powerbank), congrats.findViewById<TextView>(R.id.text_body).text.toString())
        // The request log shows the purchase reached the backend, not just that the dialog
        // appeared.
        assertTrue(backend.requests().contains("POST /powerbanks/purchase"))
        waitUntil("the main screen") { currentDestination == R.id.mainFragment }
    }

    @Test
    fun withoutACardThePurchaseLeadsToTheWallet() {
        logIn()
        openPurchase()
        // Without a card the purchase button shows an alert, and its positive button leads to the
        // wallet.
        click(R.id.buttonPurchase)
        (latestDialog("the no-card alert") as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("the wallet") { currentDestination == R.id.walletFragment }
    }

    @Test
    fun goldIsBoughtAndShowsInTheProfile() {
        logIn()
        addCard()
        openMain()
        // Without an available card the Gold button opens the wallet, so the test waits for the
        // card to reach the profile before clicking.
        waitForCards(1)
        click(R.id.goldFloatingActionButton)
        waitUntil("the Gold tariff") { currentDestination == R.id.goldAccountFragment && text(R.id.text_get_gold).isNotEmpty() }
        // The tariff text is built from the backend's price of 9 in EUR, so it is compared with
        // the app's own format string.
        assertEquals(activity.getString(R.string.get_gold_account_for, 9, "EUR"), text(R.id.text_get_gold))
        click(R.id.buttonBuy)
        payWithFirstCard()

        assertEquals(activity.getString(R.string.gold_activated),
            latestDialog("the congratulations").findViewById<TextView>(R.id.text_body).text.toString())
        reopenFromMain()
        // For a Gold user the main screen hides the Gold button.
        waitUntil("Gold on the main screen") { view<View>(R.id.goldFloatingActionButton).visibility == View.GONE }
    }

    @Test
    fun walletSetsTheDefaultCardAndDeletesOne() {
        logIn()
        openWallet()
        // Checked before any card is added, so the empty text reflects a profile with no cards.
        assertEquals(View.VISIBLE, view<View>(R.id.walletEmptyText).visibility)
        // addCard returns each card's id, which the backend's request paths use below.
        val first = addCard()
        val second = addCard()
        // Pausing and resuming makes the wallet reload its cards.
        controller.pause().resume()
        val list = walletRows(2)

        // Tapping a non-default card asks whether to make it the default; continuing sends PUT for
        // that card and its radio button becomes checked.
        list.getChildAt(1).performClick()
        latestDialog("the default card question").findViewById<View>(R.id.button_continue).performClick()
        waitUntil("the second card as default") {
            list.getChildAt(1)?.findViewById<CompoundButton>(R.id.radioDefault)?.isChecked == true
        }
        assertTrue(backend.requests().contains("PUT /cards/$second"))

        // A long press asks to delete the row; confirming sends DELETE for the first card and
        // leaves one row.
        list.getChildAt(0).performLongClick()
        (latestDialog("the delete question") as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        walletRows(1)
        assertTrue(backend.requests().contains("DELETE /cards/$first"))
    }

    @Test
    fun cardOfAnotherCountryIsUnavailableAndItsInfoSaysWhy() {
        logIn()
        addCard()
        // The card was added before the profile's country changed to 2, so the wallet marks it
        // unavailable.
        backend.setCountry(phone, 2)
        openWallet()
        val row = walletRows(1).getChildAt(0)

        row.performClick()
        // Tapping an unavailable card opens no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog())
        row.findViewById<View>(R.id.informationButton).performClick()
        val info = latestDialog("the card's info")
        assertEquals("This card was added in another country and cannot pay here",
            info.findViewById<TextView>(R.id.text_start_rent_error).text.toString())
    }

    @Test
    fun paidCardCheckAddsTheCardToTheWallet() {
        val card = openCardScreenFromWallet()
        assertTrue(backend.requests().contains("POST /cards/init"))

        // Makes the next Cloudipsp payment come back paid; the unpaid test leaves it unset and
        // gets a decline.
        Cloudipsp.nextPaymentPaid = true
        typeCardAndAdd(card)
        backFromCardScreen()
        assertEquals("**** 4242", walletRows(1).getChildAt(0).findViewById<TextView>(R.id.walletCardInfoTextView).text.toString())
    }

    @Test
    fun googlePayAddsTheCardOnlyWhenPaid() {
        // This global setting makes the card screen offer the Google Pay button.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().contentResolver, Cloudipsp.GOOGLE_PAY_SETTING, 1)
        val card = openCardScreenFromWallet()
        fun payWithGooglePay() {
            val googlePay = card.findViewById<View>(R.id.button_google_pay)
            assertEquals(View.VISIBLE, googlePay.visibility)
            googlePay.performClick()
            val pay = started(card) { it.action == Cloudipsp.ACTION_GOOGLE_PAY }
            // The result is always RESULT_OK with an empty intent; whether the payment counts as
            // paid depends on Cloudipsp.nextPaymentPaid alone.
            shadowOf(card).receiveResult(pay, Activity.RESULT_OK, Intent())
        }

        payWithGooglePay()
        // The first Google Pay attempt runs before the flag is set, so it is declined and nothing
        // is confirmed.
        waitUntil("the payment's answer") { ShadowToast.getTextOfLatestToast() == "Payment was declined" }
        assertFalse(backend.requests().any { it.endsWith("/confirm") })

        Cloudipsp.nextPaymentPaid = true
        payWithGooglePay()
        backFromCardScreen()
        walletRows(1)
        // Cards 1 to 3 come from the form's init and the two Google Pay inits: the paid one is confirmed.
        assertEquals(listOf("POST /cards/3/confirm"), backend.requests().filter { it.endsWith("/confirm") })
    }

    @Test
    fun unpaidCardCheckLeavesTheWalletEmpty() {
        val card = openCardScreenFromWallet()

        typeCardAndAdd(card)
        waitUntil("the payment's answer") { ShadowToast.getTextOfLatestToast() == "Payment was declined" }
        // A declined check keeps the card screen open, so it must be cancelled before returning.
        assertFalse(card.isFinishing)
        assertFalse(backend.requests().any { it.endsWith("/confirm") })
        card.findViewById<View>(R.id.cardCancelButton).performClick()
        backFromCardScreen()
        assertEquals(View.VISIBLE, view<View>(R.id.walletEmptyText).visibility)
    }

    @Test
    fun completedStripeSheetAddsTheCard() {
        // Makes the Stripe sheet report a completed result; stripeSheetNotCompletedAddsNoCard
        // leaves it unset.
        PaymentSheet.nextResultCompleted = true
        addCardWithStripe()
        backFromCardScreen()
        walletRows(1)
    }

    @Test
    fun stripeSheetNotCompletedAddsNoCard() {
        addCardWithStripe()
        backFromCardScreen()
        assertFalse(backend.requests().any { it.endsWith("/confirm") })
        assertEquals(View.VISIBLE, view<View>(R.id.walletEmptyText).visibility)
    }

    @Test
    fun withoutACountryAddingACardAsksForItFirst() {
        logIn()
        openWallet()
        click(R.id.button_add)
        // The country choice is a bottom sheet added under the tag "dialog"; its rows come from
        // GET /countries.
        waitUntil("the countries") { activity.supportFragmentManager.findFragmentByTag("dialog") != null }
        val countries = (activity.supportFragmentManager.findFragmentByTag("dialog") as BottomSheetDialogFragment)
            .requireView().findViewById<RecyclerView>(R.id.recyclerViewFavorite)
        // The backend offers two countries and the second row is picked.
        waitUntil("the country rows") { countries.childCount == 2 }
        countries.getChildAt(1).performClick()

        // Saving the country with PUT /profiles/me is followed by opening the card screen; started
        // fails the test if that intent never appears.
        startedCardScreen()
        assertTrue(backend.requests().contains("PUT /profiles/me"))
        assertTrue(backend.requests().contains("GET /countries"))
    }
}
