/*
 * Builds the navigation directions that lead away from the start-rent screen. The private
 * constructor means the class is never instantiated, so callers use only the companion factories.
 * Each factory returns a NavDirections object pairing an action id with whatever arguments that
 * action carries.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R

class StartRentFragmentDirections private constructor() {
  private data class ActionStartRentFragmentToOngoingRentalFragment(
    public val orderId: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_startRentFragment_to_ongoingRentalFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("orderId", this.orderId)
        return result
      }
  }

  public companion object {
    public fun actionStartRentFragmentToOngoingRentalFragment(orderId: Long): NavDirections =
        ActionStartRentFragmentToOngoingRentalFragment(orderId)

    /**
     * The wallet action needs no arguments, so the library's ActionOnlyNavDirections supplies the
     * action id with an empty bundle.
     */
    public fun actionStartRentFragmentToWalletFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startRentFragment_to_walletFragment)
  }
}
