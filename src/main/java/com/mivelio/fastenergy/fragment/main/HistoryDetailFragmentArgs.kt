/*
 * Carries the single required order argument for the history detail screen between a navigation
 * call and the fragment. toBundle stores it under the "order" key and fromBundle reads it back.
 * Each side checks OrderDto's class at run time and tries Parcelable before Serializable. Both
 * sides throw UnsupportedOperationException if OrderDto implements neither.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivelio.fastenergy.dto.OrderDto
import java.io.Serializable

data class HistoryDetailFragmentArgs(
  public val order: OrderDto
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(OrderDto::class.java)) {
      result.putParcelable("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderDto::class.java)) {
      result.putSerializable("order", this.order as Serializable)
    } else {
      throw UnsupportedOperationException(OrderDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HistoryDetailFragmentArgs {
      // The class loader is set so the bundle can unmarshal a Parcelable OrderDto, which is an app
      // class rather than a framework one.
      bundle.setClassLoader(HistoryDetailFragmentArgs::class.java.getClassLoader())
      val __order : OrderDto?
      if (bundle.containsKey("order")) {
        if (Parcelable::class.java.isAssignableFrom(OrderDto::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderDto::class.java)) {
          // bundle.get returns whatever was stored, so it covers both the Parcelable and the
          // Serializable form. The cast is to a nullable type so that a stored null reaches the
          // explicit check below.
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
      return HistoryDetailFragmentArgs(__order)
    }
  }
}
