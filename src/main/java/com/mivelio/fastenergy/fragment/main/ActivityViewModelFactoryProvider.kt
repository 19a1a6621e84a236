/*
 * Supplies, on each call, the hosting activity's default view model factory; requireActivity
 * throws if the fragment is detached.
 */
package com.mivelio.fastenergy.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {

        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
