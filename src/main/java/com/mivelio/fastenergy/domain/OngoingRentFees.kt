/*
 * Holds freeTime and fee together, both as Strings rather than numbers.
 */
package com.mivelio.fastenergy.domain

data class OngoingRentFees(val freeTime:String,val fee:String)
