/*
 * Creates a new CardViewModel on each invocation, resolving the application and
 * fastEnergySafeService from the Koin scope by type.
 */
package com.mivelio.fastenergy.di

import com.mivelio.fastenergy.vm.CardViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CardViewModelDefinition: Function2<Scope, DefinitionParameters, CardViewModel> =
    { scope, _ ->
        CardViewModel(
            application = scope.get(),
            fastEnergySafeService = scope.get()
        )
    }
