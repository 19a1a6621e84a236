/*
 * Holds available, charging and empty slot counts; Parcelize generates its Parcel writing and
 * reading.
 */
package com.mivelio.fastenergy.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SlotsDto (
    val available: Int,
    val charging: Int,
    val empty: Int
) : Parcelable
