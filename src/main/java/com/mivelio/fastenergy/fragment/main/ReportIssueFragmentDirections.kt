/*
 * Navigation directions for the report screen: its single action leads to the contacts screen and
 * carries no arguments.
 */
package com.mivelio.fastenergy.fragment.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R

class ReportIssueFragmentDirections private constructor() {
  companion object {
    fun actionReportIssueFragmentToContactsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportIssueFragment_to_contactsFragment)
  }
}
