/*
 * Builds a MenuViewModel from three dependencies resolved out of the Koin scope: the Application,
 * the SharedPreferences and the ProfileRepository.
 */
package com.mivelio.fastenergy.di

import android.app.Application
import android.content.SharedPreferences
import com.mivelio.fastenergy.repository.ProfileRepository
import com.mivelio.fastenergy.vm.MenuViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MenuViewModelDefinition : (Scope, DefinitionParameters) -> MenuViewModel {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): MenuViewModel {
        // The gets run in order, so a missing definition fails at the first unresolved type. The
        // DefinitionParameters are never read.
        val app = scope.get<Application>()
        val prefs = scope.get<SharedPreferences>()
        val repository = scope.get<ProfileRepository>()

        return MenuViewModel(
            application = app,
            sharedPreferences = prefs,
            repository = repository
        )
    }
}
