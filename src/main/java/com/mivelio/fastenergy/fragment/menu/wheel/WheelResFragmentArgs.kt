/*
 * Holds the three navigation arguments for the wheel result screen, with a round trip to and from
 * a Bundle. toBundle writes the keys that WheelResFragment reads back, and fromBundle checks that
 * every key is present before building the object.
 */
package com.mivelio.fastenergy.fragment.menu.wheel

import android.os.Bundle
import androidx.navigation.NavArgs

data class WheelResFragmentArgs(
  val resWheel: Float,
  val name: String,
  val time: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putFloat("resWheel", this.resWheel)
    result.putString("name", this.name)
    result.putLong("time", this.time)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WheelResFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(WheelResFragmentArgs::class.java.classLoader)
      val __resWheel : Float
      if (bundle.containsKey("resWheel")) {
        __resWheel = bundle.getFloat("resWheel")
      } else {
        throw IllegalArgumentException("Required argument \"resWheel\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
        // A present key holding null is rejected, so name is non-null in the result.
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Each required key that is missing throws IllegalArgumentException instead of falling
        // back to a default.
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      val __time : Long
      if (bundle.containsKey("time")) {
        __time = bundle.getLong("time")
      } else {
        throw IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue")
      }
      return WheelResFragmentArgs(__resWheel, __name, __time)
    }
  }
}
