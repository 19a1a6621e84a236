package com.mivelio.fastenergy.database.entities

import com.mivelio.fastenergy.domain.Profile

/**
 * Arguments are positional and must follow Profile's constructor order. Created, updated and
 * status are dropped.
 */
fun DatabaseProfile.asDomainModel() = Profile(
    id, phone, name, cards, balance, debts, countryId,
    subscriptions, promotions, inviteCode, inviteLink, country,
)
