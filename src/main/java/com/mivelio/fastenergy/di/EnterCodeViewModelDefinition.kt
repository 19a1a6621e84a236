/*
 * Builds an EnterCodeViewModel from the Application and a FastEnergySafeService, both looked up in
 * the Koin scope when the definition is invoked.
 */
package com.mivelio.fastenergy.di

import android.app.Application
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.vm.EnterCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EnterCodeViewModelDefinition : (Scope, DefinitionParameters) -> EnterCodeViewModel {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): EnterCodeViewModel {
        // Koin throws if either type has no registered definition. The passed parameters are
        // ignored.
        val app = scope.get<Application>()
        val service = scope.get<FastEnergySafeService>()

        return EnterCodeViewModel(
            application = app,
            fastEnergySafeService = service
        )
    }
}
