package com.mivelio.fastenergy.dto

import com.mivelio.fastenergy.domain.BonusesGift

/**
 * Convert DTOs to domain objects
 */
fun BonusesGiftDto.asDomainModel() = BonusesGift(
    id = id,
    price = price,
    name = name,
    description = description,
    image = image
)

/**
 * Keeps the list's order and size, converting each gift independently.
 */
fun List<BonusesGiftDto>.asDomainModel() = map {
    it.asDomainModel()
}
