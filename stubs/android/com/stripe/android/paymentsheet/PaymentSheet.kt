// Stand-in for PaymentSheet of the Stripe Android SDK, which is not served (billing is not rebuilt). No sheet
// is shown and nothing is paid: presenting answers Canceled unless a test set
// PaymentSheet.nextResultCompleted = true, which lets the next single presentation answer Completed. It
// answers Failed when PaymentConfiguration.init was not called. The result arrives on the main looper.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.stripe.android.PaymentConfiguration

/**
 * The activity goes unused and nothing is registered with it, so this sheet may be built at any
 * time; Stripe's registers a result launcher and must be built before its activity starts.
 */
class PaymentSheet(
    private val activity: ComponentActivity,
    private val callback: (PaymentSheetResult) -> Unit
) {

    fun presentWithSetupIntent(setupIntentClientSecret: String, configuration: Configuration? = null) {
        val result = when {
            !PaymentConfiguration.isInitialized ->
                PaymentSheetResult.Failed(IllegalStateException("PaymentConfiguration was not initialized"))
            nextResultCompleted -> PaymentSheetResult.Completed
            else -> PaymentSheetResult.Canceled
        }
        nextResultCompleted = false
        Handler(Looper.getMainLooper()).post { callback(result) }
    }

    data class Configuration(
        val merchantDisplayName: String,
        val customer: CustomerConfiguration? = null,
        val googlePay: GooglePayConfiguration? = null,
        val defaultBillingDetails: BillingDetails? = null,
        val allowsDelayedPaymentMethods: Boolean = false
    )

    data class CustomerConfiguration(val id: String, val ephemeralKeySecret: String)

    data class GooglePayConfiguration(
        val environment: Environment,
        val countryCode: String,
        val currencyCode: String? = null
    ) {
        enum class Environment { Production, Test }
    }

    data class BillingDetails(val address: Address? = null)

    data class Address(val country: String? = null)

    companion object {
        /** Set by a test: the next presentation answers Completed. Consumed by one presentation. */
        @JvmStatic
        @Volatile
        var nextResultCompleted = false
    }
}
