/*
 * Maps a country code to a flag drawable for the four countries that have one.
 */
package com.mivelio.fastenergy.util

import com.mivelio.fastenergy.R

object CountryHelper {

    /**
     * Keys are lower case; lowercase() uses the root locale, so "UA" finds flag_ukraine on any
     * device, while "fr" falls back to flag_transparent.
     */
    private val flags = mapOf(
        "ua" to R.drawable.flag_ukraine, "pl" to R.drawable.flag_poland,
        "ee" to R.drawable.flag_estonia, "de" to R.drawable.flag_germany
    )

    /** The flag of an ISO country code in any case; other codes get the transparent flag. */
    fun getCountryFlag(countryCode: String): Int = flags[countryCode.lowercase()] ?: R.drawable.flag_transparent
}
