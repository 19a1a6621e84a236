package com.mivelio.fastenergy.di

import com.mivelio.fastenergy.vm.MainActivityViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * All three dependencies are resolved from the scope by type; callers pass no definition
 * parameters.
 */
internal val MainActivityViewModelDefinition: Function2<Scope, DefinitionParameters, MainActivityViewModel> =
    { scope: Scope, _: DefinitionParameters ->
        MainActivityViewModel(
            app = scope.get(),
            prefs = scope.get(),
            profileRepository = scope.get()
        )
    }
