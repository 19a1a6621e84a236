/*
 * Holds the single navigation action from the power-business screen to the request form. The
 * private constructor leaves only the companion factory usable.
 */
package com.mivelio.fastenergy.fragment.menu.powerbusiness

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R

class PowerBusinessFragmentDirections private constructor() {
  companion object {
    public fun actionPowerBusinessFragmentToRequestStationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_powerBusinessFragment_to_requestStationFragment)
  }
}
