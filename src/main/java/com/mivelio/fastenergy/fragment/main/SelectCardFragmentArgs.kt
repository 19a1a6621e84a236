/*
 * Carries SelectCardFragment's isDebt argument to and from a Bundle under the key "isDebt". A
 * missing key reads as false, the same as the default.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SelectCardFragmentArgs(
    val isDebt: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isDebt", this.isDebt)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCardFragmentArgs {
            // Sets the class loader before reading, so the bundle's contents unparcel with this
            // app's classes.
            bundle.setClassLoader(SelectCardFragmentArgs::class.java.classLoader)
            val __isDebt : Boolean
            if (bundle.containsKey("isDebt")) {
                __isDebt = bundle.getBoolean("isDebt")
            } else {
                __isDebt = false
            }
            return SelectCardFragmentArgs(__isDebt)
        }
    }
}
