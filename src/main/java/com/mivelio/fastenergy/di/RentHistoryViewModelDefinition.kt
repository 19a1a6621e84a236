/*
 * Builds a RentHistoryViewModel from the Application, the SharedPreferences and a
 * FastEnergySafeService, each resolved from the Koin scope by type without a qualifier.
 */
package com.mivelio.fastenergy.di

import android.app.Application
import android.content.SharedPreferences
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.vm.RentHistoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RentHistoryViewModelDefinition : (Scope, DefinitionParameters) -> RentHistoryViewModel {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RentHistoryViewModel {
        val app = scope.get<Application>()
        val prefs = scope.get<SharedPreferences>()
        val service = scope.get<FastEnergySafeService>()

        // Arguments are passed by name, so reordering the constructor's parameters does not break
        // this call, but renaming them does.
        return RentHistoryViewModel(
            application = app,
            sharedPreferences = prefs,
            fastEnergySafeService = service
        )
    }
}
