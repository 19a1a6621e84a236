/*
 * Reads the required code argument of the start-rent screen from its navigation bundle into a
 * typed object.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class StartRentFragmentArgs(
    val code: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StartRentFragmentArgs {
            bundle.classLoader = StartRentFragmentArgs::class.java.classLoader
            // A missing key and a stored null are told apart, and each throws
            // IllegalArgumentException with its own message.
            if (!bundle.containsKey("code")) {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            val code = bundle.getString("code")
                ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
            return StartRentFragmentArgs(code)
        }
    }
}
