/*
 * Builds the navigation action from the gift list to the gift request screen. The companion
 * factory wraps a string id in a private NavDirections whose action id is fixed and whose
 * arguments bundle holds the id under the key "id".
 */
package com.mivelio.fastenergy.fragment.menu.bonuses.gifts

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R

public class BonusesGiftsFragmentDirections private constructor() {
  private data class ActionBonusesGiftsFragmentToRequestGiftFragment(
    public val id: String,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_bonusesGiftsFragment_to_requestGiftFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public companion object {
    public fun actionBonusesGiftsFragmentToRequestGiftFragment(id: String): NavDirections =
        ActionBonusesGiftsFragmentToRequestGiftFragment(id)
  }
}
