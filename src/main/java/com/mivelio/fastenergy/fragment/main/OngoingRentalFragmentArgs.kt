/*
 * Holds the one required orderId navigation argument and converts it to and from a Bundle under
 * the key "orderId".
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class OngoingRentalFragmentArgs(
    val orderId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OngoingRentalFragmentArgs {
            bundle.classLoader = OngoingRentalFragmentArgs::class.java.classLoader
            // A missing key throws rather than falling back to getLong's default of 0, so an
            // absent id is never read as order 0.
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            } else {
                val orderId = bundle.getLong("orderId")
                return OngoingRentalFragmentArgs(orderId)
            }
        }
    }
}
