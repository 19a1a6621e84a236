// Stand-in for the Cloudipsp card payment client (com.cloudipsp.android), which is not served (billing is not
// rebuilt). No payment is made: every payment answers unpaid (onPaidFailure) unless a test set
// Cloudipsp.nextPaymentPaid = true, which lets the next single payment answer paid (onPaidProcessed).
// Callbacks arrive on the main looper.
package com.cloudipsp.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

class Cloudipsp(val merchantId: Int, private val webView: CloudipspWebView) {

    class Exception(message: String) : java.lang.Exception(message)

    interface PayCallback {
        fun onPaidProcessed(receipt: Receipt)

        fun onPaidFailure(e: Exception)
    }

    interface GooglePayCallback {
        fun onGooglePayInitialized(result: GooglePayCall)

        fun onPaidFailure(e: Exception)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Pays the order with the card; a null card (the form did not confirm) fails. */
    fun pay(card: Card?, order: Order, callback: PayCallback) {
        if (card == null) {
            mainHandler.post { callback.onPaidFailure(Exception("Card is not valid")) }
            return
        }
        answer(order, callback)
    }

    /**
     * Starts Google Pay for the order: the callback gets the call to keep, and the host gets its
     * result in onActivityResult(requestCode, ...) from the activity started here (intent action
     * ACTION_GOOGLE_PAY).
     */
    fun googlePayInitialize(order: Order, activity: Activity, requestCode: Int, callback: GooglePayCallback) {
        val call = GooglePayCall(order.id, order.amount, order.currency)
        mainHandler.post { callback.onGooglePayInitialized(call) }
        activity.startActivityForResult(Intent(ACTION_GOOGLE_PAY), requestCode)
    }

    /**
     * Completes a Google Pay call from the host's activity result. False when there is nothing to
     * complete (no call, or the result is not RESULT_OK); otherwise the payment is answered.
     */
    fun googlePayComplete(resultCode: Int, data: Intent?, googlePayCall: GooglePayCall?, callback: PayCallback): Boolean {
        if (googlePayCall == null || resultCode != Activity.RESULT_OK) return false
        answer(Order(googlePayCall.amount, googlePayCall.currency, googlePayCall.orderId, "", null), callback)
        return true
    }

    private fun answer(order: Order, callback: PayCallback) {
        val paid = nextPaymentPaid
        nextPaymentPaid = false
        mainHandler.post {
            if (paid) callback.onPaidProcessed(Receipt(order.id, order.amount, order.currency))
            else callback.onPaidFailure(Exception("Payment was declined"))
        }
    }

    companion object {
        /** Action of the intent googlePayInitialize starts. */
        const val ACTION_GOOGLE_PAY = "com.cloudipsp.android.GOOGLE_PAY"

        /** Set by a test: the next payment answers paid. Consumed by one payment. */
        @JvmStatic
        @Volatile
        var nextPaymentPaid = false

        /** Google Pay is never available here. */
        @JvmStatic
        fun supportsGooglePay(context: Context): Boolean = false
    }
}
