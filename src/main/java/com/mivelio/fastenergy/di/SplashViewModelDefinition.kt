/*
 * Builds a SplashViewModel whose three constructor arguments all come from the Koin scope; no
 * caller parameters are read.
 */
package com.mivelio.fastenergy.di

import com.mivelio.fastenergy.vm.SplashViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashViewModelDefinition : Function2<Scope, DefinitionParameters, SplashViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplashViewModel {
        return SplashViewModel(scope.get(),scope.get(),scope.get())
    }
}
