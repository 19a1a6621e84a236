/*
 * Creates a ContactsViewModel on each invocation; each scope.get() resolves by the constructor
 * parameter's type and fails if the scope has no such definition.
 */
package com.mivelio.fastenergy.di

import com.mivelio.fastenergy.vm.ContactsViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ContactsViewModelDefinition: Function2<Scope, DefinitionParameters, ContactsViewModel> =
    { scope, _ ->
        ContactsViewModel(
            application = scope.get(),
            repository = scope.get()
        )
    }
