/*
 * Builds a ReportIssueViewModel with the same three dependencies as the rent history definition:
 * Application, SharedPreferences and FastEnergySafeService from the Koin scope.
 */
package com.mivelio.fastenergy.di

import android.app.Application
import android.content.SharedPreferences
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.vm.ReportIssueViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReportIssueViewModelDefinition : (Scope, DefinitionParameters) -> ReportIssueViewModel {

    /**
     * Only the scope is used, not the parameters, and each call yields a new ViewModel instance.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ReportIssueViewModel {
        val app = scope.get<Application>()
        val prefs = scope.get<SharedPreferences>()
        val service = scope.get<FastEnergySafeService>()

        return ReportIssueViewModel(
            application = app,
            sharedPreferences = prefs,
            fastEnergySafeService = service
        )
    }
}
