/*
 * Builds a ReturnViewModel for one order. The id comes from the call's parameters, and the other
 * two dependencies come from the Koin scope.
 */
package com.mivelio.fastenergy.di

import android.app.Application
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.vm.ReturnViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReturnViewModelDefinition : (Scope, DefinitionParameters) -> ReturnViewModel {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ReturnViewModel {
        // The caller must pass the order id as a Long at index 0. Otherwise this lookup fails
        // before the scope is queried.
        val orderId = parameters.elementAt<Long>(0, Long::class)
        val app = scope.get<Application>()
        val service = scope.get<FastEnergySafeService>()

        return ReturnViewModel(
            application = app,
            fastEnergySafeService = service,
            orderId = orderId
        )
    }
}
