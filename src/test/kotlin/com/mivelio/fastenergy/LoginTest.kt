/*
 * Checks logging in with a phone number and the SMS code the fake backend returns, including the
 * submit button's enabling rules, resending the code, the terms and privacy links and a refused
 * code. Each test launches with no stored token so the app opens on the login screen, fills the
 * phone field and agreement box, and drives the flow by clicking. The backend's request log counts
 * POST /login calls to tell a code request from a code check, and the stored token in default
 * shared preferences shows whether the login succeeded.
 */
package com.mivelio.fastenergy

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 2: log in with a phone number and the code the server sends. */
@RunWith(AppTestRunner::class)
class LoginTest : AppTestSupport() {

    /**
     * Read from the app's default shared preferences under "token"; null while no login has
     * succeeded.
     */
    private val storedToken get() =
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("token", null)

    /**
     * A getter, so each use looks the button up again on the current screen, because the login and
     * code screens each have their own submitButton.
     */
    private val submit get() = activity.findViewById<MaterialButton>(R.id.submitButton)

    private fun loginScreen(number: String, agree: Boolean) {
        launch()
        waitUntil("the login screen") { currentDestination == R.id.loginFragment }
        activity.findViewById<EditText>(R.id.et_phone_number).setText(number)
        activity.findViewById<MaterialCheckBox>(R.id.agreementCheckBox).isChecked = agree
    }

    private fun codeScreen(): EditText {
        // A nine-digit number falls inside the seven to eleven digits that enable submitting.
        loginScreen("501234567", agree = true)
        submit.performClick()
        // The code field fills itself with the code the backend returns, so a non-empty field
        // means the code screen has the code.
        waitUntil("the code screen") { activity.findViewById<EditText>(R.id.codeTextInputEditText)?.text?.isNotEmpty() == true }
        return activity.findViewById(R.id.codeTextInputEditText)
    }

    private fun loginRequests() = backend.requests().count { it == "POST /login" }

    @Test
    fun phoneAndCodeLogInAndShowTheMainScreen() {
        val code = codeScreen()
        assertTrue(code.text.toString().matches(Regex("\\d{4}")))
        // The hint shows the typed number preceded by the country prefix.
        assertTrue(activity.findViewById<TextView>(R.id.hintTextView).text.endsWith("+971501234567"))

        activity.findViewById<View>(R.id.resendTextView).performClick()
        // Resending sends a second POST /login for the same number.
        waitUntil("the code asked again") { loginRequests() == 2 }

        submit.performClick()
        waitUntil("the main screen") { currentDestination == R.id.mainFragment }
        assertNotNull(storedToken)
    }

    @Test
    fun termsAndPrivacyOpenTheirPages() {
        loginScreen("", agree = false)
        activity.findViewById<View>(R.id.termsAndConditionsTextView).performClick()
        activity.findViewById<View>(R.id.privacyPolicyTextView).performClick()
        // nextStartedActivity pops intents in launch order; the URIs are then compared as a set,
        // so the order of the two links does not matter.
        val pages = listOf(shadowOf(activity).nextStartedActivity, shadowOf(activity).nextStartedActivity)
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), pages.map { it.action })
        assertEquals(
            setOf("https://app.example/terms-and-conditions", "https://app.example/privacy-policy").map(Uri::parse).toSet(),
            pages.map { it.data }.toSet()
        )
    }

    @Test
    fun submitNeedsTheAgreementAndANumberOfSevenToElevenDigits() {
        loginScreen("501234567", agree = false)
        assertFalse(submit.isEnabled)
        activity.findViewById<MaterialCheckBox>(R.id.agreementCheckBox).isChecked = true
        assertTrue(submit.isEnabled)
        // Six digits is one too few and twelve one too many, so both disable submit even with the
        // agreement checked.
        activity.findViewById<EditText>(R.id.et_phone_number).setText("501234")
        assertFalse(submit.isEnabled)
        activity.findViewById<EditText>(R.id.et_phone_number).setText("501234567890")
        assertFalse(submit.isEnabled)
    }

    @Test
    fun wrongCodeIsRefusedAndStoresNoToken() {
        val code = codeScreen()
        // Guarantees a four-digit code different from the real one: 0000 becomes 1111, anything
        // else becomes 0000.
        code.setText(if (code.text.toString() == "0000") "1111" else "0000")
        submit.performClick()
        // Checking the code is the second POST /login, so a count of 2 means the refusal has
        // arrived.
        waitUntil("the refusal") { loginRequests() == 2 }
        // Extra polling rounds give the app time to navigate away; staying on the code screen
        // afterwards shows it did not.
        repeat(5) { waitUntil("a moment") { true } }

        assertEquals(R.id.smsCodeFragment, currentDestination)
        assertNull(storedToken)
    }
}
