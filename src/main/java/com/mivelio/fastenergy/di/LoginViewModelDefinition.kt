/*
 * Builds a LoginViewModel from the Application and a FastEnergyService taken from the Koin scope.
 */
package com.mivelio.fastenergy.di

import android.app.Application
import com.mivelio.fastenergy.service.FastEnergyService
import com.mivelio.fastenergy.vm.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginViewModelDefinition : (Scope, DefinitionParameters) -> LoginViewModel {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LoginViewModel {
        val app = scope.get<Application>()
        // This resolves FastEnergyService, a different type from the FastEnergySafeService that
        // several other definitions request. The scope must register both.
        val service = scope.get<FastEnergyService>()

        return LoginViewModel(
            application = app,
            fastEnergyService = service
        )
    }
}
