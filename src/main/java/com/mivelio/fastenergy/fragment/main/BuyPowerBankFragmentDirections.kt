/*
 * Builds the navigation request for the purchase action, carrying the scanned code as a single
 * string argument.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle

import androidx.navigation.NavDirections

import com.mivelio.fastenergy.R

class BuyPowerBankFragmentDirections private constructor() {
  companion object {
    public fun actionBuyPowerBankFragmentToPurchaseFragment(code: String):
        NavDirections = ActionBuyPowerBankFragmentToPurchaseFragment(code)
  }

  private data class ActionBuyPowerBankFragmentToPurchaseFragment(
    val code: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_buyPowerBankFragment_to_purchaseFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
        // The key "code" is the name under which the destination receives the value.
        result.putString("code", this.code)
      return result
    }
  }
}
