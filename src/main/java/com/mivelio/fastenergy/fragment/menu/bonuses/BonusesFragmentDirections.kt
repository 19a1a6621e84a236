/*
 * Builds the NavDirections objects that the bonuses screens hand to the NavController. Three
 * actions carry no arguments and are wrapped in ActionOnlyNavDirections. The fourth carries an id
 * string in a Bundle. The private constructor leaves the companion functions as the only entry
 * point.
 */
package com.mivelio.fastenergy.fragment.menu.bonuses

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R

class BonusesFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when their ids match. getArguments builds a new
   * Bundle on each call and stores the id under the key "id", so the destination must read it
   * under that same key.
   */
  private data class ActionBonusesGiftsFragmentToRequestGiftFragment(
    val id: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_bonusesGiftsFragment_to_requestGiftFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  companion object {
    public fun actionBonusesFragmentToEnterCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bonusesFragment_to_enterCodeFragment)

    public fun actionBonusesFragmentToBonusesRulesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bonusesFragment_to_bonusesRulesFragment)

    public fun actionBonusesFragmentToBonusesGiftsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bonusesFragment_to_bonusesGiftsFragment)

    public fun actionBonusesGiftsFragmentToRequestGiftFragment(id: String): NavDirections =
        ActionBonusesGiftsFragmentToRequestGiftFragment(id)
  }
}
