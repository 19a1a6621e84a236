package com.mivelio.fastenergy.dto

/**
 * Not Parcelable, unlike the bonus DTOs; id, profileId, lifetime and attached are Long.
 */
data class CardDto(
    val id: Long,
    val profileId: Long,
    val currencyId: Int,
    val name: String,
    val type: String,
    val lifetime: Long,
    val status: String,
    val isDefault: Boolean,
    val attached: Long,
    val isAvailable: Boolean,
    val countryId: Int,
    val countryCode: String,
    val info: String
)
