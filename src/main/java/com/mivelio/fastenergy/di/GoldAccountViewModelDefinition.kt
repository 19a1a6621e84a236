/*
 * Builds a GoldAccountViewModel from the scope's application and repository; definition parameters
 * supplied by the caller are accepted but not used.
 */
package com.mivelio.fastenergy.di

import com.mivelio.fastenergy.vm.GoldAccountViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GoldAccountViewModelDefinition =
    { scope: Scope, _: DefinitionParameters ->
        GoldAccountViewModel(
            application = scope.get(),
            repository = scope.get()
        )
    }
