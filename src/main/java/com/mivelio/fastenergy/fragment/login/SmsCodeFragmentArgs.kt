/*
 * Holds the phone number and code passed to the SMS code screen. fromBundle reads both strings
 * and, through requireNotNull, throws IllegalArgumentException if either is absent or null.
 */
package com.mivelio.fastenergy.fragment.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class SmsCodeFragmentArgs(
    val phone: String,
    val code: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmsCodeFragmentArgs {
            bundle.classLoader = SmsCodeFragmentArgs::class.java.classLoader
            val phone = requireNotNull(bundle.getString("phone")) { "Argument \"phone\" is missing" }
            val code = requireNotNull(bundle.getString("code")) { "Argument \"code\" is missing" }
            return SmsCodeFragmentArgs(phone, code)
        }
    }
}
