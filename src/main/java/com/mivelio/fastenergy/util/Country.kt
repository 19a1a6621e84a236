/*
 * Holds one country's code, flag drawable id, optional phone code and name.
 */
package com.mivelio.fastenergy.util

data class Country(
    val countryCode: String,
    val countryFlagResId: Int,
    val phoneCode: String?,
    val countryName: String?
)
