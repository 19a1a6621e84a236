// Stand-in for PaymentConfiguration of the Stripe Android SDK, which is not served (billing is not rebuilt):
// keeps the publishable key the app initialises it with.
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor(val publishableKey: String) {

    companion object {
        private var current: PaymentConfiguration? = null

        /** Whether init() has been called. */
        @JvmStatic
        val isInitialized: Boolean
            get() = current != null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            // The context is ignored and the key is kept only in memory, whereas Stripe also
            // stores it in SharedPreferences.
            current = PaymentConfiguration(publishableKey)
        }
    }
}
