package com.mivelio.fastenergy.dto

import com.mivelio.fastenergy.domain.Promotion

/**
 * Only country may be null. countryId is always set, even when country is absent.
 */
data class ProfileDto (
    val id: Long,
    val phone: String,
    val name: String,
    val created: Long,
    val updated: Long,
    val status: String,
    val countryId: Int,
    val cards: List<CardDto>,
    val balance: BalanceDto,
    val debts: List<DebtsDto>,
    val subscriptions: List<ProfileSubscriptionDto>,
    val promotions: List<Promotion>,
    val inviteCode: String,
    val inviteLink: String,
    val country: ProfileCountryDto?,
)
