/*
 * Builds an SmsCodeViewModel from the Application, a FastEnergyService and the SharedPreferences,
 * all resolved from the Koin scope.
 */
package com.mivelio.fastenergy.di

import android.app.Application
import android.content.SharedPreferences
import com.mivelio.fastenergy.service.FastEnergyService
import com.mivelio.fastenergy.vm.SmsCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SmsCodeViewModelDefinition : (Scope, DefinitionParameters) -> SmsCodeViewModel {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SmsCodeViewModel {
        val app = scope.get<Application>()
        val service = scope.get<FastEnergyService>()
        // Retrieval order only decides which missing type fails first. The named arguments below
        // map each value to its constructor parameter.
        val prefs = scope.get<SharedPreferences>()

        return SmsCodeViewModel(
            application = app,
            fastEnergyService = service,
            sharedPreferences = prefs
        )
    }
}
