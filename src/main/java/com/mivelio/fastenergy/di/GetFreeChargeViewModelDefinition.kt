/*
 * Builds a GetFreeChargeViewModel by resolving the Application and ProfileRepository from the Koin
 * scope and passing them by name to its constructor.
 */
package com.mivelio.fastenergy.di

import android.app.Application
import com.mivelio.fastenergy.repository.ProfileRepository
import com.mivelio.fastenergy.vm.GetFreeChargeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetFreeChargeViewModelDefinition : (Scope, DefinitionParameters) -> GetFreeChargeViewModel {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetFreeChargeViewModel {
        // Nothing is cached here: every invocation creates a fresh ViewModel, and its dependencies
        // are whatever the scope returns for those types.
        val app = scope.get<Application>()
        val repository = scope.get<ProfileRepository>()

        return GetFreeChargeViewModel(
            application = app,
            repository = repository
        )
    }
}
