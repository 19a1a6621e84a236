/*
 * Rebuilds the required gift id argument from a navigation Bundle, and throws instead of producing
 * an args object without the id.
 */
package com.mivelio.fastenergy.fragment.menu.bonuses.requestgift

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The gift id that BonusesGiftsFragmentDirections puts under "id".
 */
data class RequestGiftFragmentArgs(
  val id: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RequestGiftFragmentArgs {
      // Set before reading, so Parcelable values in the bundle are unparcelled with the app's
      // class loader.
      bundle.setClassLoader(RequestGiftFragmentArgs::class.java.classLoader)
      val __id = bundle.getString("id")
          ?: throw IllegalArgumentException("Required argument \"id\" is missing or null")
      return RequestGiftFragmentArgs(__id)
    }
  }
}
