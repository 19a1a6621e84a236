/*
 * Country attached to a profile, with its code, name and feature settings.
 */
package com.mivelio.fastenergy.domain

data class ProfileCountry(
    val id: Int,
    val code: String,
    val name: String,
    val settings: ProfileCountrySettings,
)
