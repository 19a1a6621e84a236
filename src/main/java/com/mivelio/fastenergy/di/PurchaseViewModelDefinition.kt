/*
 * Builds a PurchaseViewModel from scoped dependencies plus a code string, which the caller must
 * pass as the first definition parameter when requesting the view model.
 */
package com.mivelio.fastenergy.di

import com.mivelio.fastenergy.vm.PurchaseViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val PurchaseViewModelDefinition =
    { scope: Scope, params: DefinitionParameters ->
        PurchaseViewModel(
            application = scope.get(),
            repository = scope.get(),
            profileRepository = scope.get(),
            code = params.elementAt<String>(0, String::class)
        )
    }
