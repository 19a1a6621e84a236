/*
 * Builds a LanguageViewModel from the Application and the SharedPreferences registered in the Koin
 * scope.
 */
package com.mivelio.fastenergy.di

import android.app.Application
import android.content.SharedPreferences
import com.mivelio.fastenergy.vm.LanguageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LanguageViewModelDefinition : (Scope, DefinitionParameters) -> LanguageViewModel {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LanguageViewModel {
        val app = scope.get<Application>()
        // SharedPreferences is resolved by type without a qualifier, so it is whichever default
        // instance the scope binds to that type.
        val prefs = scope.get<SharedPreferences>()

        return LanguageViewModel(
            application = app,
            sharedPreferences = prefs
        )
    }
}
