/*
 * Carries the one required string argument for the promotion screen, writing it to a Bundle and
 * reading it back under the key promoImageUrl.
 */
package com.mivelio.fastenergy.activity

import android.os.Bundle
import androidx.navigation.NavArgs

data class PromotionActivityArgs(
  val promoImageUrl: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("promoImageUrl", this.promoImageUrl)
    return result
  }

  companion object {
    /**
     * Throws IllegalArgumentException for both an absent key and a null value, so a returned
     * instance never holds a null URL.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): PromotionActivityArgs {
      bundle.classLoader = PromotionActivityArgs::class.java.classLoader
      val __promoImageUrl : String?
      if (bundle.containsKey("promoImageUrl")) {
        __promoImageUrl = bundle.getString("promoImageUrl")
        if (__promoImageUrl == null) {
          throw IllegalArgumentException("Argument \"promoImageUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"promoImageUrl\" is missing and does not have an android:defaultValue")
      }
      return PromotionActivityArgs(__promoImageUrl)
    }
  }
}
