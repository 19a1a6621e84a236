/*
 * Wraps an OrderDto into navigation directions for the action from rent history to order detail.
 * The constructor is private, so the companion factory is the only way to build one. The returned
 * object reports the action id and packs the order into a Bundle under the key "order".
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.dto.OrderDto
import java.io.Serializable

class RentHistoryFragmentDirections private constructor() {
  private data class ActionRentHistoryFragmentToHistoryDetailFragment(
    public val order: OrderDto
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_rentHistoryFragment_to_historyDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // Parcelable, and a type implementing neither makes getArguments throw.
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
  }

  public companion object {
    public fun actionRentHistoryFragmentToHistoryDetailFragment(order: OrderDto): NavDirections =
        ActionRentHistoryFragmentToHistoryDetailFragment(order)
  }
}
