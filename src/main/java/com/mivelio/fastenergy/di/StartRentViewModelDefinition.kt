/*
 * Builds a StartRentViewModel from the scope's application, fastEnergySafeService and
 * sharedPreferences; no definition parameters are read, and each invocation yields a new instance.
 */
package com.mivelio.fastenergy.di

import com.mivelio.fastenergy.vm.StartRentViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val StartRentViewModelDefinition =
    { scope: Scope, _: DefinitionParameters ->
        StartRentViewModel(
            application = scope.get(),
            fastEnergySafeService = scope.get(),
            sharedPreferences = scope.get()
        )
    }
