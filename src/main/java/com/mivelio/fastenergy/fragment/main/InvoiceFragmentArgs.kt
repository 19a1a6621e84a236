/*
 * Holds the required orderId argument for the invoice screen, stored as a Long under "orderId" in
 * both directions.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvoiceFragmentArgs(
  public val orderId: Long
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("orderId", this.orderId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InvoiceFragmentArgs {
      bundle.setClassLoader(InvoiceFragmentArgs::class.java.getClassLoader())
      val __orderId : Long
      // The containsKey check is needed because getLong returns 0 for a missing key, which would
      // look like a real id of 0.
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getLong("orderId")
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      return InvoiceFragmentArgs(__orderId)
    }
  }
}
