/*
 * Holds a profile's country: numeric id, code, name and its settings.
 */
package com.mivelio.fastenergy.dto

data class ProfileCountryDto(
    val id: Int,
    val code: String,
    val name: String,
    val settings: ProfileCountrySettingsDto
)
