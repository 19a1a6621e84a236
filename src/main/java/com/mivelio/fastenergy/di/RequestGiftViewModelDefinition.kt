/*
 * Builds a RequestGiftViewModel whose giftId is read as a String from the first definition
 * parameter, while the application and both repositories come from the scope.
 */
package com.mivelio.fastenergy.di

import com.mivelio.fastenergy.vm.RequestGiftViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val RequestGiftViewModelDefinition =
    { scope: Scope, params: DefinitionParameters ->
        RequestGiftViewModel(
            application = scope.get(),
            bonusesRepository = scope.get(),
            profileRepository = scope.get(),
            giftId = params.elementAt<String>(0, String::class)
        )
    }
