/*
 * Creates a MainActivityViewModel from the application, sharedPreferences and repository in the
 * Koin scope, so all three must be registered before this definition runs.
 */
package com.mivelio.fastenergy.di

import com.mivelio.fastenergy.vm.MainActivityViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val MainActivityViewModelDefinition: Function2<Scope, DefinitionParameters, MainActivityViewModel> =
    { scope: Scope, _: DefinitionParameters ->
        MainActivityViewModel(
            application = scope.get(),
            sharedPreferences = scope.get(),
            repository = scope.get()
        )
    }
