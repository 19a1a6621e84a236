/*
 * Builds the phone-code picker's country list from resource arrays and reads the device's country
 * from telephony. getCountryList pairs the i-th entries of four arrays, so the arrays must keep
 * the same length and order.
 */
package com.mivelio.fastenergy.util

import android.content.Context
import android.content.res.Resources
import android.telephony.TelephonyManager
import com.mivelio.fastenergy.R

/**
 * The countries of the phone code picker, from res/values/countries.xml (four arrays of the same
 * order: code, phone code, name and flag).
 */
fun getCountryList(resources: Resources): List<Country> {
    val codes = resources.getStringArray(R.array.country_codes)
    val phoneCodes = resources.getStringArray(R.array.country_phone_codes)
    val names = resources.getStringArray(R.array.country_names)
    // A TypedArray rather than a plain array, because it holds resource ids; it must be recycled
    // once read.
    val flags = resources.obtainTypedArray(R.array.country_flags)
    return try {
        // codes sets the count: a shorter phone-code or name array throws
        // ArrayIndexOutOfBoundsException, while a missing flag falls back to flag_transparent.
        codes.indices.map { i ->
            Country(codes[i], flags.getResourceId(i, R.drawable.flag_transparent), phoneCodes[i], names[i])
        }
    } finally {
        // In finally, so the TypedArray is recycled even when the mapping throws.
        flags.recycle()
    }
}

/**
 * The ISO code of the country of the SIM card, or else of the mobile network, in upper case; null
 * when neither is known.
 */
fun Context.getCurrentCountry(): String? {
    // Without a TelephonyManager the answer is null.
    val telephony = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
    // SIM first, network second, and an empty or blank value counts as unknown: "" for the SIM and
    // "pl" for the network give "PL".
    return listOf(telephony.simCountryIso, telephony.networkCountryIso)
        .firstOrNull { !it.isNullOrBlank() }
        ?.uppercase()
}
