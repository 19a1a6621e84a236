/*
 * Carries the order id as a navigation argument, writing it to and reading it from a Bundle under
 * the key orderId.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReturnFragmentArgs(
    val orderId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReturnFragmentArgs {
            // The class loader is set before reading, as Bundle unparceling needs.
            bundle.classLoader = ReturnFragmentArgs::class.java.classLoader
            val __orderId : Long
            // A missing key throws instead of defaulting, since orderId has no default.
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getLong("orderId")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return ReturnFragmentArgs(__orderId)
        }
    }
}
