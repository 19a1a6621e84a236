/*
 * Carries a profile subscription record and copies every field unchanged into the
 * ProfileSubscription domain model.
 */
package com.mivelio.fastenergy.dto

import com.mivelio.fastenergy.domain.ProfileSubscription

data class ProfileSubscriptionDto(
    val id: Int,
    val typeId: Int,
    val name: String,
    val started: Long,
    val duration: Long,
    val expires: Long
)

fun ProfileSubscriptionDto.asDomainModel() = ProfileSubscription(
    id = id,
    typeId = typeId,
    name = name,
    started = started,
    duration = duration,
    expires = expires
)

/**
 * Converts each element in order, so an empty list gives an empty list.
 */
fun List<ProfileSubscriptionDto>.asDomainModel(): List<ProfileSubscription> = map {
    it.asDomainModel()
}
