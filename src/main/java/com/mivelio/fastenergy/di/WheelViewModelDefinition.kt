/*
 * Builds a WheelViewModel from the Application, the SharedPreferences and a WheelRepository, each
 * looked up in the Koin scope by type.
 */
package com.mivelio.fastenergy.di

import android.app.Application
import android.content.SharedPreferences
import com.mivelio.fastenergy.repository.WheelRepository
import com.mivelio.fastenergy.vm.WheelViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WheelViewModelDefinition : (Scope, DefinitionParameters) -> WheelViewModel {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): WheelViewModel {
        val app = scope.get<Application>()
        val prefs = scope.get<SharedPreferences>()
        // Unlike the profile-based screens, this one needs WheelRepository, which must have its
        // own definition in the scope.
        val repository = scope.get<WheelRepository>()

        return WheelViewModel(
            application = app,
            sharedPreferences = prefs,
            repository = repository
        )
    }
}
