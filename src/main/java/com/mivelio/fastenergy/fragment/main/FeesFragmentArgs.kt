/*
 * Carries the single required order argument for FeesFragment to and from a Bundle under the key
 * "order". toBundle stores the OrderDto as Parcelable or Serializable, chosen by a runtime check
 * of its class, and fromBundle reads it back, throwing IllegalArgumentException when the key is
 * missing or holds null. Both throw UnsupportedOperationException if OrderDto is neither.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivelio.fastenergy.dto.OrderDto
import java.io.Serializable

data class FeesFragmentArgs(
    val order: OrderDto
): NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            // Parcelable is checked first, so a class implementing both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(OrderDto::class.java)) {
                putParcelable("order", this@FeesFragmentArgs.order as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderDto::class.java)) {
                putSerializable("order", this@FeesFragmentArgs.order as Serializable)
            } else {
                throw UnsupportedOperationException(OrderDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeesFragmentArgs {
            // Lets the bundle find the OrderDto class when it unpacks the stored value.
            bundle.classLoader = FeesFragmentArgs::class.java.classLoader
            val __order : OrderDto?
            if (bundle.containsKey("order")) {
                if (Parcelable::class.java.isAssignableFrom(OrderDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderDto::class.java)) {
                    // bundle.get reads either kind of stored value; a value of another type fails
                    // the cast with ClassCastException.
                    __order = bundle.get("order") as OrderDto?
                } else {
                    throw UnsupportedOperationException(OrderDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            return FeesFragmentArgs(__order)
        }
    }
}
