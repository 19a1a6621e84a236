/*
 * Builds the NavDirections for each route out of the menu. Every action carries only its action id
 * except the free-charge one, which also puts a nullable code string into its arguments Bundle.
 */
package com.mivelio.fastenergy.fragment.menu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R

/**
 * The private constructor leaves the companion factories as the only way to obtain directions.
 */
class MenuFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same code compare equal.
   */
  private data class ActionMenuFragmentToGetFreeChargeFragment(
    val code: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menuFragment_to_getFreeChargeFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The key "code" has to match the argument name the destination reads; a null code is
        // stored as a null value rather than left out.
        result.putString("code", this.code)
        return result
      }
  }

  companion object {
    fun actionMenuFragmentToWalletFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_walletFragment)

    fun actionMenuFragmentToReportIssueFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_reportIssueFragment)

    fun actionMenuFragmentToRentHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_rentHistoryFragment)

    fun actionMenuFragmentToLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_languageFragment)

    fun actionMenuFragmentToPowerBusinessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_powerBusinessFragment)

    fun actionMenuFragmentToGetFreeChargeFragment(code: String?): NavDirections =
        ActionMenuFragmentToGetFreeChargeFragment(code)

    fun actionMenuFragmentToEnterCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_enterCodeFragment)

    fun actionMenuFragmentToBonusesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_bonusesFragment)

    /**
     * Unlike its neighbours, this action id does not follow the action_menuFragment_to_ naming.
     */
    fun showContacts(): NavDirections = ActionOnlyNavDirections(R.id.showContacts)

    fun actionMenuFragmentToIntroFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_IntroFragment)

    fun actionMenuFragmentToWheelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_wheelFragment)
  }
}
