/*
 * Builds the NavDirections for the four actions that leave the ongoing-rental screen. The contacts
 * and report-issue actions carry no arguments and use ActionOnlyNavDirections. The return action
 * packs an order id into the destination's Bundle, and the fees action packs an OrderDto. The
 * private data classes can only be created through the companion factory functions, and two
 * instances are equal when their argument values are equal.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.dto.OrderDto
import java.io.Serializable

class OngoingRentalFragmentDirections private constructor() {
    private data class ActionOngoingRentalFragmentToReturnFragment(
        val orderId: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_ongoingRentalFragment_to_returnFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("orderId", this.orderId)
                return result
            }
    }

    private data class ActionOngoingRentalFragmentToFeesFragment(
        val order: OrderDto
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_ongoingRentalFragment_to_feesFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check is on the OrderDto class, not the instance, so the branch is fixed by
                // the interfaces OrderDto implements, and Parcelable is chosen when it implements
                // both.
                if (Parcelable::class.java.isAssignableFrom(OrderDto::class.java)) {
                    result.putParcelable("order", order as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrderDto::class.java)) {
                    result.putSerializable("order", order as Serializable)
                } else {
                    // This is reached only if OrderDto implements neither interface, so the
                    // failure happens when the arguments are requested.
                    throw UnsupportedOperationException(OrderDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionOngoingRentalFragmentToReturnFragment(orderId: Long): NavDirections =
            ActionOngoingRentalFragmentToReturnFragment(orderId)

        fun actionOngoingRentalFragmentToReportIssueFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ongoingRentalFragment_to_reportIssueFragment)

        fun actionOngoingRentalFragmentToFeesFragment(order: OrderDto): NavDirections =
            ActionOngoingRentalFragmentToFeesFragment(order)

        fun actionOngoingRentalFragmentToContactsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ongoingRentalFragment_to_contactsFragment)
    }
}
