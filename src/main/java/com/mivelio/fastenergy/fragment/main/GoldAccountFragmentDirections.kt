/*
 * Builds the navigation directions for the gold account screen's only action, which goes to card
 * selection and carries one isDebt flag.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R

class GoldAccountFragmentDirections private constructor() {
  /**
   * A private data class can only be built through the companion factory and compares by isDebt.
   */
  private data class ActionGoldAccountFragmentToSelectCardFragment(
    val isDebt: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_goldAccountFragment_to_selectCardFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The flag is stored under the key "isDebt".
        result.putBoolean("isDebt", this.isDebt)
        return result
      }
  }

  companion object {
    fun actionGoldAccountFragmentToSelectCardFragment(isDebt: Boolean = false): NavDirections =
        ActionGoldAccountFragmentToSelectCardFragment(isDebt)
  }
}
