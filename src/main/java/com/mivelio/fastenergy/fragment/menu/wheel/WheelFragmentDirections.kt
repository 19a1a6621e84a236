/*
 * Builds the navigation action from the wheel screen to the result screen. The private constructor
 * leaves the companion factory as the only entry point, and it wraps the angle, name and time in a
 * private data class that writes them into a Bundle.
 */
package com.mivelio.fastenergy.fragment.menu.wheel

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R

class WheelFragmentDirections private constructor() {
  private data class ActionWheelFragmentToWheelResFragment(
    val resWheel: Float,
    val name: String,
    val time: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_wheelFragment_to_wheelResFragment

    /**
     * The destination reads these values by these exact keys.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putFloat("resWheel", this.resWheel)
        result.putString("name", this.name)
        result.putLong("time", this.time)
        return result
      }
  }

  companion object {
    fun actionWheelFragmentToWheelResFragment(
      resWheel: Float,
      name: String,
      time: Long
    ): NavDirections = ActionWheelFragmentToWheelResFragment(resWheel, name, time)
  }
}
