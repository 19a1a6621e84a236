package com.mivelio.fastenergy.domain

/**
 * The time of an ongoing rental split into its parts.
 */
data class OngoingRentTime(val days: Int, val hours: Int, val minutes: Int, val seconds: Int)
