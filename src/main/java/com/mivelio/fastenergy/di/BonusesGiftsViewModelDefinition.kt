/*
 * Builds a BonusesGiftsViewModel by resolving the application and both repositories from the Koin
 * scope, each by its declared parameter type.
 */
package com.mivelio.fastenergy.di

import com.mivelio.fastenergy.vm.BonusesGiftsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val BonusesGiftsViewModelDefinition =
    { scope: Scope, _: DefinitionParameters ->
        BonusesGiftsViewModel(
            application = scope.get(),
            bonusesRepository = scope.get(),
            profileRepository = scope.get()
        )
    }
