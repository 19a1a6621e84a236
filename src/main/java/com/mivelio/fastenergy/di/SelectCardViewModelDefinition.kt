/*
 * Creates a SelectCardViewModel on each invocation, resolving the application and repository by
 * type from the Koin scope and ignoring definition parameters.
 */
package com.mivelio.fastenergy.di

import com.mivelio.fastenergy.vm.SelectCardViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val SelectCardViewModelDefinition: Function2<Scope, DefinitionParameters, SelectCardViewModel> =
    { scope, _ ->
        SelectCardViewModel(
            application = scope.get(),
            repository = scope.get()
        )
    }
