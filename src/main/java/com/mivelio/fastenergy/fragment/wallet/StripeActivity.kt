/*
 * Runs a Stripe PaymentSheet setup-intent flow and reports the outcome to the caller as an
 * activity result. onCreate reads the PaymentDataDto, presentPaymentSheet builds the Stripe and
 * Google Pay settings and shows the sheet, and the sheet's callback maps each outcome through
 * goResult, which sets the result and finishes.
 */
package com.mivelio.fastenergy.fragment.wallet

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.dto.PaymentDataDto
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult

class StripeActivity : AppCompatActivity(R.layout.activity_stripe) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait only, except on Android 8.0
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        window.setFlags(
            WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
            WindowManager.LayoutParams.FLAG_BLUR_BEHIND
        )
        // The caller must supply a PaymentDataDto under CardActivity.PAYMENT_DATA. Without it, the
        // activity ends at once with RESULT_CANCELED and a fixed message, and no sheet is shown.
        val paymentData = intent.getParcelableExtra<PaymentDataDto>(CardActivity.PAYMENT_DATA)
        if (paymentData == null) {
            goResult(Activity.RESULT_CANCELED, "Failed Payment Data")
            return
        }
        presentPaymentSheet(paymentData)
    }

    private fun presentPaymentSheet(paymentData: PaymentDataDto) {
        PaymentConfiguration.init(
            this,
            paymentData.publishableKey ?: ""
        )

        // Google Pay runs in the production environment. A missing country falls back to "us" and
        // a missing currency to "USD".
        val googlePayConfig = PaymentSheet.GooglePayConfiguration(
            environment = PaymentSheet.GooglePayConfiguration.Environment.Production,
            countryCode = paymentData.country ?: "us",
            currencyCode = paymentData.currency ?: "USD"
        )
        // Missing merchant, customer and key fields become empty strings. Unlike the Google Pay
        // country, a missing billing country becomes "" rather than "us".
        val paymentSheetConfiguration = PaymentSheet.Configuration(
            merchantDisplayName = paymentData.merchantName ?: "",
            customer = PaymentSheet.CustomerConfiguration(
                paymentData.customer ?: "", paymentData.ephemeralKey ?: ""
            ),
            googlePay = googlePayConfig,
            defaultBillingDetails = PaymentSheet.BillingDetails(
                address = PaymentSheet.Address(
                    country = paymentData.country ?: ""
                )
            ), allowsDelayedPaymentMethods = true
        )
        val paymentSheet = PaymentSheet(
            activity = this,
            callback = ::onPaymentSheetResult,
        )
        // A setup intent saves a payment method for later use rather than charging now. A missing
        // client secret is passed as an empty string.
        paymentSheet.presentWithSetupIntent(
            setupIntentClientSecret = paymentData.setupIntent ?: "",
            configuration = paymentSheetConfiguration
        )
    }

    private fun onPaymentSheetResult(
        paymentSheetResult: PaymentSheetResult
    ) {
        // Cancel gives RESULT_CANCELED with no message, failure gives RESULT_CANCELED with the
        // error text, and completion gives RESULT_OK.
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                goResult(Activity.RESULT_CANCELED, null)
            }
            is PaymentSheetResult.Failed -> {
                goResult(Activity.RESULT_CANCELED, paymentSheetResult.error.message.toString())
            }
            is PaymentSheetResult.Completed -> {
                goResult(Activity.RESULT_OK, null)
            }
        }
    }

    private fun goResult(activityResult: Int, message: String?) {

        val intent = Intent()
        // The message goes under CardActivity.STRIPE_RESULT_DATA even when it is null, so the
        // caller reads the same key for every result code.
        intent.putExtra(CardActivity.STRIPE_RESULT_DATA, message)
        setResult(activityResult, intent)
        finish()
    }
}
