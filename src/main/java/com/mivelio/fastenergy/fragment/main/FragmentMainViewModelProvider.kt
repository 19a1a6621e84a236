/*
 * Resolves a view model through Koin's fragment getViewModel, passing the stored qualifier,
 * optional saved-state bundle, owner and definition parameters through unchanged.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.mivelio.fastenergy.vm.MainViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class FragmentMainViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<DefinitionParameters>?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // The class is fixed to MainViewModel whatever the caller expects, and the owner lambda
        // chooses the store, so fragment-scoped and activity-scoped owners give different
        // instances.
        return fragment.getViewModel(
            qualifier = qualifier,
            state = state,
            owner = owner,
            clazz = MainViewModel::class,
            parameters = parameters
        )
    }
}
