/*
 * Builds the navigation actions that leave the purchase screen. Card selection carries an isDebt
 * flag, and the wallet action carries no arguments. The private constructor means the actions can
 * only be created through the companion factories.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R

class PurchaseFragmentDirections private constructor() {
  private data class ActionPurchaseFragmentToSelectCardFragment(
    val isDebt: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_purchaseFragment_to_selectCardFragment

    /**
     * Each call builds a new Bundle and stores isDebt under the key "isDebt", which the card
     * selection screen reads by that name.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isDebt", this.isDebt)
        return result
      }
  }

  companion object {
    fun actionPurchaseFragmentToSelectCardFragment(isDebt: Boolean = false): NavDirections =
        ActionPurchaseFragmentToSelectCardFragment(isDebt)

    fun actionPurchaseFragmentToWalletFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_purchaseFragment_to_walletFragment)
  }
}
