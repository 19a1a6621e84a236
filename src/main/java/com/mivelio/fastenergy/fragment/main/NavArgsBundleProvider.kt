/*
 * Returns the fragment's arguments bundle, throwing IllegalStateException that names the fragment
 * when no arguments were set, instead of returning null.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(
    private val fragment: Fragment
) : Function0<Bundle> {

    override fun invoke(): Bundle {

        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
