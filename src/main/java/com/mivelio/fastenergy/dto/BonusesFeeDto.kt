/*
 * Parcelable title-and-description record, with extension functions that copy it, singly or per
 * list element, into the domain BonusesFee.
 */
package com.mivelio.fastenergy.dto

import android.os.Parcelable
import com.mivelio.fastenergy.domain.BonusesFee
import kotlinx.parcelize.Parcelize

@Parcelize
data class BonusesFeeDto(
    val title: String,
    val description: String
): Parcelable

/**
 * Convert DTOs to domain objects
 */
fun BonusesFeeDto.asDomainModel() = BonusesFee(
    title = title,
    description = description
)

fun List<BonusesFeeDto>.asDomainModel() = map {
    it.asDomainModel()
}
