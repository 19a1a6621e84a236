/*
 * Carries one navigation argument, isNewAccount, written to and read from a Bundle under the same
 * key.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

data class MainFragmentArgs(
    val isNewAccount: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        return bundleOf("isNewAccount" to isNewAccount)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainFragmentArgs {
            bundle.classLoader = MainFragmentArgs::class.java.classLoader
            return MainFragmentArgs(
                isNewAccount = if (bundle.containsKey("isNewAccount")) {
                    bundle.getBoolean("isNewAccount")
                } else {
                    false
                }
            )
        }
    }
}
