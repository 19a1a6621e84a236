/*
 * Builds an OngoingRentViewModel from three scope-resolved dependencies and a rent id supplied by
 * the caller.
 */
package com.mivelio.fastenergy.di

import com.mivelio.fastenergy.vm.OngoingRentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OngoingRentViewModelDefinition : Function2<Scope, DefinitionParameters, OngoingRentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OngoingRentViewModel {
        // Parameter index 0 must be a Long rent id; any later parameters are not read.
        val rentId: Long = parameters.elementAt(0, Long::class)
        return OngoingRentViewModel(scope.get(),scope.get(),scope.get(), rentId)
    }
}
