package com.mivelio.fastenergy.dto

import com.mivelio.fastenergy.domain.BonusesFee

/**
 * Convert DTOs to domain objects
 */
fun BonusesFeeDto.asDomainModel() = BonusesFee(
    title = title,
    description = description
)

/**
 * Maps each element in order, so an empty list yields an empty list.
 */
fun List<BonusesFeeDto>.asDomainModel() = map {
    it.asDomainModel()
}
