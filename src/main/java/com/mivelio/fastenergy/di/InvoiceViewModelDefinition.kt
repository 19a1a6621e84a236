/*
 * Builds an InvoiceViewModel from two dependencies resolved from the scope plus an order id
 * supplied at request time.
 */
package com.mivelio.fastenergy.di

import com.mivelio.fastenergy.vm.InvoiceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InvoiceViewModelDefinition : Function2<Scope, DefinitionParameters, InvoiceViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InvoiceViewModel {
        // The caller must pass the order id as the first parameter, typed Long.
        val orderId: Long = parameters.elementAt(0, Long::class)
        return InvoiceViewModel(scope.get(), scope.get(), orderId)
    }
}
