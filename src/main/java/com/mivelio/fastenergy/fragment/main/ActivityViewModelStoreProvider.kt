/*
 * Supplies the hosting activity's view model store on each call; it throws while the fragment is
 * not attached.
 */
package com.mivelio.fastenergy.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {

        return fragment.requireActivity().viewModelStore
    }
}
