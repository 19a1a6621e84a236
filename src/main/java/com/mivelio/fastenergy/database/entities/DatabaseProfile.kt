/*
 * Defines the single Room row for a user profile, keyed by id, with nested objects and lists kept
 * through the Gson converters, and maps it to the domain Profile.
 */
package com.mivelio.fastenergy.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.mivelio.fastenergy.domain.Balance
import com.mivelio.fastenergy.domain.Card
import com.mivelio.fastenergy.domain.Debts
import com.mivelio.fastenergy.domain.Profile
import com.mivelio.fastenergy.domain.ProfileCountry
import com.mivelio.fastenergy.domain.ProfileSubscription
import com.mivelio.fastenergy.domain.Promotion

@Entity
data class DatabaseProfile(
        @PrimaryKey val id: Long,
        val phone: String,
        val name: String,
        val created: Long,
        val updated: Long,
        val status: String,
        val countryId: Int,
        val cards: List<Card>,
        val balance: Balance,
        val debts: List<Debts>,
        val subscriptions: List<ProfileSubscription>,
        val promotions: List<Promotion>,
        val inviteCode: String,
        val inviteLink: String,
        val country: ProfileCountry?
)

/**
 * Arguments are positional, so their order must match Profile's constructor. created, updated and
 * status are stored but not passed on, and countryId moves after debts.
 */
fun DatabaseProfile.asDomainModel() = Profile(
    id, phone, name, cards, balance, debts, countryId,
    subscriptions, promotions, inviteCode, inviteLink, country,
)
