/*
 * Drives renting against the test server: opening the main screen with location granted, reaching
 * station 100101 by scan or typed code, and starting order 1001. Later tests then check the
 * ongoing rental's fees, return points, buy-out and invoice. Its view helper answers null for a
 * missing view instead of waiting, so callers wait with waitUntil or shown first. rent chains
 * openMain, typeCode, waitForStation and start, and most tests begin with it.
 * backend.setActiveOrderElapsed and returnPowerBank move the rental on from the server side.
 */
package com.mivelio.fastenergy

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.mivelio.fastenergy.databinding.FragmentMainBinding
import com.mivelio.fastenergy.fragment.main.MainFragment
import com.journeyapps.barcodescanner.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Jobs 8 to 14: renting by scan or typed code, the rental, its fees, return points, buy-out and invoice. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RentingTest : AppTestSupport() {

    /** Logged in (with a saved card if [withCard]), location allowed, on the main screen. */
    private fun openMain(withCard: Boolean = true) {
        // Both location permissions are granted before the app launches.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        logIn()
        // Without a card the start asks for one, as one test checks.
        if (withCard) addCard()
        launch()
        waitUntil("the main screen") { currentDestination == R.id.mainFragment }
        // The null-safe check lets the wait go on while the button is not yet made.
        waitUntil("the scan button") { view<View>(R.id.scanFloatingActionButton)?.isShown == true }
    }

    private fun <T : View> view(id: Int): T? = activity.findViewById(id)

    /** Waits for [destination] and its view [id]. */
    private fun <T : View> shown(destination: Int, id: Int): T {
        waitUntil("the view on ${activity.resources.getResourceEntryName(destination)}") {
            currentDestination == destination && view<T>(id) != null
        }
        // The wait has proved the view exists, so the non-null assertion holds.
        return view(id)!!
    }

    private fun text(id: Int) = view<TextView>(id)?.text?.toString()

    /**
     * A dialog that was dismissed reads as null, which the error-dialog test relies on after
     * closing it.
     */
    private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun scan(contents: String) {
        view<View>(R.id.scanFloatingActionButton)!!.performClick()
        // The scanner starts asynchronously, so the test waits for the started intent before
        // taking it.
        waitUntil("the scanner") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val scanner = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CaptureActivity::class.java.name, scanner.component?.className)
        // The result carries the scanned contents in SCAN_RESULT; both a full station URL and a
        // bare code lead to the station.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", contents))
    }

    private fun typeCode(code: String) {
        view<View>(R.id.manualTextView)!!.performClick()
        waitUntil("the code screen") { currentDestination == R.id.qrCodeFragment }
        // Each character goes into its own field, looked up by name, so "100101" fills fields 1 to
        // 6.
        code.forEachIndexed { i, c ->
            view<EditText>(activity.resources.getIdentifier("qrCodeTextInputEditText${i + 1}", "id", activity.packageName))!!
                .setText(c.toString())
        }
        view<View>(R.id.qrCodeSubmitButton)!!.performClick()
    }

    private fun waitForStation(available: String) =
        waitUntil("the station") { currentDestination == R.id.startRentFragment && text(R.id.startRentBatteryCountTextView) == available }

    private fun start() {
        view<View>(R.id.startRentFloatingActionButton)!!.performClick()
        // The first order the server creates in these tests is 1001.
        waitUntil("the ongoing rental") { currentDestination == R.id.ongoingRentalFragment && text(R.id.orderIdTextView) == "#1001" }
    }

    /** From the app's start to the ongoing rental of a power bank of station 100101. */
    private fun rent() {
        openMain()
        typeCode("100101")
        waitForStation("4")
        start()
    }

    @Test
    fun scannedStationIsRentedWithTheDefaultCard() {
        openMain()
        scan("https://fastenergy.example/stations/100101")
        waitForStation("4")
        // Station 100101 shows 4 power banks, 2 return slots and 2 sockets.
        assertEquals("2", text(R.id.startRentReturnCountTextView))
        assertEquals("2", text(R.id.startRentSocketCountTextView))

        start()
        val requests = backend.requests()
        // Every step of the start reached the server, from the scan through the order's
        // confirmation.
        listOf("POST /scan", "POST /stations/check", "POST /orders/init", "POST /orders/1001/confirm")
            .forEach { assertTrue(it, it in requests) }
    }

    @Test
    fun withoutADefaultCardTheStartAsksForOneAndRentsNothing() {
        openMain(withCard = false)
        scan("100101")
        waitForStation("4")
        view<View>(R.id.startRentFloatingActionButton)!!.performClick()

        waitUntil("the card alert") { shownDialog()?.findViewById<TextView>(android.R.id.message) != null }
        assertEquals(
            activity.getString(R.string.default_card_message),
            shownDialog()!!.findViewById<TextView>(android.R.id.message).text.toString()
        )
        // The app stays on the start screen, confirms no order and leaves the start button enabled
        // for another try.
        assertEquals(R.id.startRentFragment, currentDestination)
        assertFalse(backend.requests().any { it.endsWith("/confirm") })
        assertTrue(view<View>(R.id.startRentFloatingActionButton)!!.isEnabled)
    }

    /** The scan button is tapped as the main screen comes up, before the profile (and its debt) has arrived. */
    @Test
    fun scanTappedBeforeTheProfileArrivesOpensTheScanner() {
        logIn()
        var debtUnknown = false
        // Registered recursively so the callback also sees fragments nested inside the navigation
        // host.
        launch().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f !is MainFragment) return
                val main = DataBindingUtil.findBinding<FragmentMainBinding>(f.requireView())!!
                // Pending bindings run first so the button is bound before the click.
                main.executePendingBindings()
                // A null debt shows the profile had not arrived yet, so the case under test really
                // happened.
                debtUnknown = main.viewModel!!.debt.value == null
                main.scanFloatingActionButton.performClick()
            }
        }, true)
        waitUntil("the scanner") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertTrue(debtUnknown)
    }

    @Test
    fun unknownTypedCodeShowsTheErrorDialog() {
        openMain()
        typeCode("999999")
        waitUntil("the error dialog") { shownDialog()?.findViewById<TextView>(R.id.text_start_rent_error) != null }
        assertEquals("Incorrect input", shownDialog()!!.findViewById<TextView>(R.id.text_start_rent_error).text.toString())
        // The error keeps the user on the code screen, and closing the dialog dismisses it.
        assertEquals(R.id.qrCodeFragment, currentDestination)
        shownDialog()!!.findViewById<View>(R.id.button_close).performClick()
        assertEquals(null, shownDialog())
    }

    @Test
    fun backOnTheCodeScreenReturnsToTheMap() {
        openMain()
        view<View>(R.id.manualTextView)!!.performClick()
        val second = shown<EditText>(R.id.qrCodeFragment, R.id.qrCodeTextInputEditText2)
        // The first field takes the focus 200 ms after the screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        second.requestFocus()
        // Back goes through key down and key up while the second field holds the focus.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        waitUntil("the map") { currentDestination == R.id.mainFragment }
    }

    @Test
    fun ongoingRentalShowsTimeFreeTimeAndFeeAndTheMainScreenItsOrder() {
        rent()
        // The free time starts near zero, and only its prefix is checked because seconds tick.
        assertTrue(text(R.id.freeChargeTimerTextView)!!.startsWith("0h:0"))

        // One hour of elapsed time shows €2.00, 01 h and the free time used up once the app
        // refreshes.
        backend.setActiveOrderElapsed(3600)
        waitUntil("the refreshed rental") { text(R.id.currentFeeTextView) == "€2.00" }
        assertEquals("01 h", text(R.id.timerHoursTextView))
        assertEquals("00h:00m:00s", text(R.id.freeChargeTimerTextView))
        assertEquals("Riverside Cafe", text(R.id.takenFromTextView))

        activity.onBackPressed()
        val rentButton = shown<View>(R.id.mainFragment, R.id.rentFloatingActionButton)
        // The rent button shows only after the main screen has seen the active order, which can
        // take up to 20 seconds.
        waitUntil("the active order on the main screen", Duration.ofSeconds(20)) { rentButton.isShown }
        rentButton.performClick()
        waitUntil("the rental again") { currentDestination == R.id.ongoingRentalFragment }
    }

    @Test
    fun feesOfTheRentalAreListed() {
        rent()
        view<View>(R.id.imageInfo)!!.performClick()
        val list = shown<RecyclerView>(R.id.feesFragment, R.id.recycler_fees)
        // The six fee rows are checked at the first, second and last position.
        waitUntil("the fee rows") { list.childCount == 6 }
        val rows = (0 until 6).map { list.getChildAt(it).findViewById<TextView>(R.id.text_fee).text.toString() }
        assertEquals("First 5 min free", rows.first())
        assertEquals("1.00 EUR per 30 min", rows[1])
        assertEquals("At most 25.00 EUR per rental", rows.last())
    }

    @Test
    fun returnPointsAreListedAndOpenTheirDetails() {
        rent()
        view<View>(R.id.howToReturnButton)!!.performClick()
        val list = shown<RecyclerView>(R.id.returnFragment, R.id.returnLocationRecyclerView)
        // Waits for all five locations and at least one laid-out row before reading it.
        waitUntil("the locations") { list.adapter!!.itemCount == 5 && list.childCount > 0 }
        // The locations are requested with query parameters.
        assertTrue(backend.requests().any { it.startsWith("GET /locations?") })

        val name = list.getChildAt(0).findViewById<TextView>(R.id.nameTextView).text.toString()
        // Tapping a card opens a dialog that names the same location.
        list.getChildAt(0).findViewById<View>(R.id.locationMaterialCardView).performClick()
        waitUntil("the location's details") { shownDialog()?.findViewById<TextView>(R.id.locationNameTextView) != null }
        assertEquals(name, shownDialog()!!.findViewById<TextView>(R.id.locationNameTextView).text.toString())
    }

    @Test
    fun buyoutChargesTheDefaultCardAndEndsTheRental() {
        rent()
        // The buy-out price is loaded before the button is tapped.
        waitUntil("the buy-out price") { !text(R.id.tvBuyFee).isNullOrEmpty() }
        view<View>(R.id.btnBuy)!!.performClick()
        waitUntil("the buy-out dialog") { shownDialog()?.findViewById<TextView>(R.id.text_body) != null }
        assertEquals("Keep the power bank for €25.0?", shownDialog()!!.findViewById<TextView>(R.id.text_body).text.toString())

        shownDialog()!!.findViewById<View>(R.id.button_continue).performClick()
        waitUntil("the buy-out") { "POST /orders/1001/buyout" in backend.requests() }
        // After the buy-out the app leaves the ongoing rental screen.
        waitUntil("the end of the rental") { currentDestination != R.id.ongoingRentalFragment }
    }

    @Test
    fun returnedPowerBankShowsTheInvoice() {
        rent()
        // Waits until the main screen has asked for the orders a second time, so the return is
        // only seen on a later look.
        waitUntil("the main screen's next look at the orders", Duration.ofSeconds(20)) {
            backend.requests().count { it == "GET /orders" } == 2
        }
        backend.setActiveOrderElapsed(3600)
        // The power bank comes back at station 100201 after an hour, which the invoice shows as
        // €2.00 and about 1h:00m.
        backend.returnPowerBank("100201")

        waitUntil("the invoice", Duration.ofSeconds(20)) {
            currentDestination == R.id.invoiceFragment && text(R.id.invoiceTotalFeeTextView) == "€2.00"
        }
        assertTrue(text(R.id.invoiceDurationTextView)!!.startsWith("1h:00m:0"))
        assertEquals("#1001", text(R.id.invoiceOrderIdTextView))
        assertEquals("Riverside Cafe", text(R.id.invoiceTakenFromTextView))
        assertEquals("Central Station Hall", text(R.id.invoiceReturnedTextView))
    }
}
