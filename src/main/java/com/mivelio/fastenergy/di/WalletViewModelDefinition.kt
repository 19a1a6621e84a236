/*
 * Builds a WalletViewModel from four scope lookups, three of them repositories, each resolved by
 * the constructor parameter's declared type; definition parameters are ignored.
 */
package com.mivelio.fastenergy.di

import com.mivelio.fastenergy.vm.WalletViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val WalletViewModelDefinition: Function2<Scope, DefinitionParameters, WalletViewModel> =
    { scope, _ ->
        WalletViewModel(
            application = scope.get(),
            profileRepository = scope.get(),
            walletRepository = scope.get(),
            repository = scope.get()
        )
    }
