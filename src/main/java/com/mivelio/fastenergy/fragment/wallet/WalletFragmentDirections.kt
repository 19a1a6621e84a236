/*
 * Builds the navigation action from the wallet screen to the card activity; the private
 * constructor leaves the companion factory as the only entry point.
 */
package com.mivelio.fastenergy.fragment.wallet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R

class WalletFragmentDirections private constructor() {
    companion object {
        fun actionWalletFragmentToCardActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.action_walletFragment_to_cardActivity)
    }
}
