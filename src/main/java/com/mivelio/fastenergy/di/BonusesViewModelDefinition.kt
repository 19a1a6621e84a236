/*
 * Builds a BonusesViewModel from two dependencies resolved out of the Koin scope: the Application
 * and the ProfileRepository.
 */
package com.mivelio.fastenergy.di

import android.app.Application
import com.mivelio.fastenergy.repository.ProfileRepository
import com.mivelio.fastenergy.vm.BonusesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BonusesViewModelDefinition : (Scope, DefinitionParameters) -> BonusesViewModel {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BonusesViewModel {
        // Each get is resolved from the scope, and the parameters are never read. Every call
        // returns a new ViewModel instance.
        val app = scope.get<Application>()
        val repository = scope.get<ProfileRepository>()

        return BonusesViewModel(
            application = app,
            repository = repository
        )
    }
}
