/*
 * Builds the MainViewModel from six scope lookups: the application, four repositories and
 * sharedPreferences. A missing registration makes construction fail, and definition parameters are
 * ignored.
 */
package com.mivelio.fastenergy.di

import com.mivelio.fastenergy.vm.MainViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val MainViewModelDefinition: Function2<Scope, DefinitionParameters, MainViewModel> =
    { scope, _ ->
        MainViewModel(
            application = scope.get(),
            repository = scope.get(),
            profileRepository = scope.get(),
            wheelRepository = scope.get(),
            bonusesRepository = scope.get(),
            sharedPreferences = scope.get()
        )
    }
