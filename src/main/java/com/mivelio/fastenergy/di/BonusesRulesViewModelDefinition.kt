/*
 * Builds a BonusesRulesViewModel, resolving the application and its one repository from the Koin
 * scope; definition parameters are ignored.
 */
package com.mivelio.fastenergy.di

import com.mivelio.fastenergy.vm.BonusesRulesViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val BonusesRulesViewModelDefinition =
    { scope: Scope, _: DefinitionParameters ->
        BonusesRulesViewModel(
            application = scope.get(),
            repository = scope.get()
        )
    }
