/*
 * Parcelable gift record (id, price, name, description, image) that converts field by field into
 * the domain BonusesGift.
 */
package com.mivelio.fastenergy.dto

import android.os.Parcelable
import com.mivelio.fastenergy.domain.BonusesGift
import kotlinx.parcelize.Parcelize

@Parcelize
data class BonusesGiftDto(
    val id: Int,
    val price: Int,
    val name: String,
    val description: String,
    val image: String
): Parcelable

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
 * Keeps list order, one domain gift per DTO; empty input yields an empty list.
 */
fun List<BonusesGiftDto>.asDomainModel() = map {
    it.asDomainModel()
}
