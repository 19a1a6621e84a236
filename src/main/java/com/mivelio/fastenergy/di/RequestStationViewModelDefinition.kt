/*
 * Builds a RequestStationViewModel from the Application and a FastEnergySafeService, both fetched
 * from the Koin scope when this definition runs.
 */
package com.mivelio.fastenergy.di

import android.app.Application
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.vm.RequestStationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RequestStationViewModelDefinition : (Scope, DefinitionParameters) -> RequestStationViewModel {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RequestStationViewModel {
        // Resolution happens on every invoke, not once, so each ViewModel gets whatever the scope
        // currently returns for these types.
        val app = scope.get<Application>()
        val service = scope.get<FastEnergySafeService>()

        return RequestStationViewModel(
            application = app,
            fastEnergySafeService = service
        )
    }
}
