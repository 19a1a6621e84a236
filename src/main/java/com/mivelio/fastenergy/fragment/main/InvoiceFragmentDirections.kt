/*
 * Builds the navigation actions that leave the invoice screen for the report issue or contacts
 * screens. Neither carries arguments, so each wraps only its action id.
 */
package com.mivelio.fastenergy.fragment.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R

public class InvoiceFragmentDirections private constructor() {
  public companion object {
    public fun actionInvoiceFragmentToReportIssueFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_invoiceFragment_to_reportIssueFragment)

    public fun actionInvoiceFragmentToContactsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_invoiceFragment_to_contactsFragment)
  }
}
