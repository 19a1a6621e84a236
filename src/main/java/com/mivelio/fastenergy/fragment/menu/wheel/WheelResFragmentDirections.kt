/*
 * Exposes the one navigation action from the wheel result screen back to the wheel screen; it
 * carries no arguments.
 */
package com.mivelio.fastenergy.fragment.menu.wheel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R

class WheelResFragmentDirections private constructor() {
  companion object {
    fun actionWheelResFragmentToWheelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_wheelResFragment_to_wheelFragment)
  }
}
