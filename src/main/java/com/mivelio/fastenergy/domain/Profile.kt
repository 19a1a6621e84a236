/*
 * Immutable user profile grouping cards, balance, debts, subscriptions and promotions; country is
 * nullable even though countryId is a non-null Int.
 */
package com.mivelio.fastenergy.domain

data class Profile(
    val id: Long,
    val phone: String,
    val name: String,
    val cards: List<Card>,
    val balance: Balance,
    val debts: List<Debts>,
    val countryId: Int,
    val subscriptions: List<ProfileSubscription>,
    val promotions: List<Promotion>,
    val inviteCode: String,
    val inviteLink: String,
    val country: ProfileCountry?,
)
