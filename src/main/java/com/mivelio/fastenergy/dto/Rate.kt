/*
 * Holds pricing values; the Parcelize plugin generates its Parcelable code so instances can pass
 * through Android Bundles and Intents.
 */
package com.mivelio.fastenergy.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Rate(
    val currencyId: Int,
    val paymentMethodId: Int,
    val freeTime: Long,
    val dailyFreeTime: Long,
    val freeTimeMode: Int,
    val rate: Float,
    val paidTimePeriod: Int,
    val hourlyRate: Float,
    val dailyRate: Float
) : Parcelable
