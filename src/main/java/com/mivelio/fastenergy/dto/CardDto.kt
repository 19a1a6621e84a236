/*
 * Plain card record with profile, currency, country and status fields, converted field for field
 * into the domain Card by the extension functions below.
 */
package com.mivelio.fastenergy.dto

import com.mivelio.fastenergy.domain.Card

/**
 * Unlike the bonus DTOs, this class does not implement Parcelable.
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

/**
 * Convert DTOs to domain objects
 */
fun CardDto.asDomainModel() = Card(
    id = id,
    profileId = profileId,
    currencyId = currencyId,
    name = name,
    type = type,
    lifetime = lifetime,
    status = status,
    isDefault = isDefault,
    attached = attached,
    isAvailable = isAvailable,
    countryId = countryId,
    countryCode = countryCode,
    info = info
)

fun List<CardDto>.asDomainModel() = map {
    it.asDomainModel()
}
