/*
 * Turns the navigation bundle of the purchase screen into a typed code.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The scanned station code the purchase screen is opened with (BuyPowerBankFragmentDirections
 * writes it under "code").
 */
data class PurchaseFragmentArgs(
    val code: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PurchaseFragmentArgs {
            bundle.classLoader = PurchaseFragmentArgs::class.java.classLoader
            // getString returns null both for a missing key and for a stored null, and either case
            // throws.
            val code = bundle.getString("code")
                ?: throw IllegalArgumentException("Required argument \"code\" is missing or null")
            return PurchaseFragmentArgs(code)
        }
    }
}
