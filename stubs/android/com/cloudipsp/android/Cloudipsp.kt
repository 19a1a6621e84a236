// Stand-in for the Cloudipsp card payment client (com.cloudipsp.android), which is not served (billing is not
// rebuilt). No payment is made: every payment answers unpaid (onPaidFailure) unless a test set
// Cloudipsp.nextPaymentPaid = true, which lets the next single payment answer paid (onPaidProcessed).
// A paid card payment is first reported to the merchant's server, as a processor does: POST
// <base_url>payments/callback with the order id and the masked card, base_url being the app's own setting.
// Google Pay is supported where the device setting Settings.Global GOOGLE_PAY_SETTING is 1 (off by default).
// Callbacks arrive on the main looper.
package com.cloudipsp.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import java.net.HttpURLConnection
import java.net.URL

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
        answer(order, callback, card.cardNumber.run { take(6) + "X".repeat(length - 10) + takeLast(4) })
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

    private fun answer(order: Order, callback: PayCallback, maskedCard: String? = null) {
        val paid = nextPaymentPaid
        nextPaymentPaid = false
        Thread {
            if (paid && maskedCard != null) notifyMerchant(order.id, maskedCard)
            mainHandler.post {
                if (paid) callback.onPaidProcessed(Receipt(order.id, order.amount, order.currency))
                else callback.onPaidFailure(Exception("Payment was declined"))
            }
        }.start()
    }

    /** Tells the merchant's server which card paid the order; an unreachable server is passed over. */
    private fun notifyMerchant(orderId: String, maskedCard: String) {
        val context = webView.context
        val server = context.getString(context.resources.getIdentifier("base_url", "string", context.packageName))
        runCatching {
            with(URL(server + "payments/callback").openConnection() as HttpURLConnection) {
                requestMethod = "POST"
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use {
                    it.write("""{"order_id":"$orderId","masked_card":"$maskedCard"}""".toByteArray())
                }
                responseCode
                disconnect()
            }
        }
    }

    companion object {
        /** Action of the intent googlePayInitialize starts. */
        const val ACTION_GOOGLE_PAY = "com.cloudipsp.android.GOOGLE_PAY"

        /** Set by a test: the next payment answers paid. Consumed by one payment. */
        @JvmStatic
        @Volatile
        var nextPaymentPaid = false

        /** The device setting (Settings.Global) that makes Google Pay available: 1 is on. */
        const val GOOGLE_PAY_SETTING = "standin_google_pay"

        @JvmStatic
        fun supportsGooglePay(context: Context): Boolean =
            Settings.Global.getInt(context.contentResolver, GOOGLE_PAY_SETTING, 0) == 1
    }
}
