/*
 * Converts a profile payload into either a domain Profile or a DatabaseProfile. Both conversions
 * reuse the same nested converters for cards, balance, debts, subscriptions and country. The
 * domain form leaves out created, updated and status, while the database form keeps them.
 * Promotions already use the domain type and pass through unchanged. A missing country stays null
 * in both results instead of causing a failure.
 */
package com.mivelio.fastenergy.dto

import com.mivelio.fastenergy.database.entities.DatabaseProfile
import com.mivelio.fastenergy.domain.Balance
import com.mivelio.fastenergy.domain.Debts
import com.mivelio.fastenergy.domain.Profile
import com.mivelio.fastenergy.domain.ProfileCountry
import com.mivelio.fastenergy.domain.ProfileCountrySettings
import com.mivelio.fastenergy.domain.Promotion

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

/**
 * Maps fields by name, and nested DTOs go through their own asDomainModel. A null country gives a
 * null country through the safe call.
 */
fun ProfileDto.asDomainModel() = Profile(
    id = id,
    phone = phone,
    name = name,
    cards = cards.asDomainModel(),
    balance = balance.asDomainModel(),
    debts = debts.asDomainModel(),
    countryId = countryId,
    subscriptions = subscriptions.asDomainModel(),
    promotions = promotions,
    inviteCode = inviteCode,
    inviteLink = inviteLink,
    country = country?.asDomainModel()
)

/**
 * Builds the stored entity from the same domain conversions as asDomainModel. As a result, the
 * entity holds domain objects for nested data, plus the created, updated and status values.
 */
fun ProfileDto.asDatabaseModel() = DatabaseProfile(
    id = id,
    phone = phone,
    name = name,
    created = created,
    updated = updated,
    status = status,
    countryId = countryId,
    cards = cards.asDomainModel(),
    balance = balance.asDomainModel(),
    debts = debts.asDomainModel(),
    subscriptions = subscriptions.asDomainModel(),
    promotions = promotions,
    inviteCode = inviteCode,
    inviteLink = inviteLink,
    country = country?.asDomainModel()
)

/**
 * Copies the six balance fields one to one; no value is derived.
 */
fun BalanceDto.asDomainModel() = Balance(
    freeTime = freeTime,
    dailyFreeTime = dailyFreeTime,
    bonusFreeTime = bonusFreeTime,
    debt = debt,
    bonusCoins = bonusCoins,
    useBonusCoins = useBonusCoins
)

/**
 * Copies 33 fields by name, with no conversion or defaulting.
 */
fun DebtsDto.asDomainModel() = Debts(
    cardId = cardId,
    closed = closed,
    countPaymentAttempt = countPaymentAttempt,
    countryId = countryId,
    created = created,
    currencyId = currencyId,
    dailyRate = dailyRate,
    deposit = deposit,
    deviceId = deviceId,
    freeTime = freeTime,
    guaranteeAmount = guaranteeAmount,
    id = id,
    isFree = isFree,
    issue = issue,
    lastPaymentAttempt = lastPaymentAttempt,
    locationId = locationId,
    paidTimePeriod = paidTimePeriod,
    paymentMethodId = paymentMethodId,
    powerbankId = powerbankId,
    prepaymentAmount = prepaymentAmount,
    profileId = profileId,
    rate = rate,
    returnLocationId = returnLocationId,
    returnStationId = returnStationId,
    returnedTo = returnedTo,
    stationId = stationId,
    status = status,
    takenFrom = takenFrom,
    total = total,
    totalCorrected = totalCorrected,
    totalMax = totalMax,
    totalPaid = totalPaid,
    type = type
)

/**
 * Converts each element in order; an empty list gives an empty list.
 */
fun List<DebtsDto>.asDomainModel(): List<Debts> = map {
    it.asDomainModel()
}

/**
 * Settings go through their own converter, so the domain country carries domain settings.
 */
fun ProfileCountryDto.asDomainModel() = ProfileCountry(
    id = id,
    code = code,
    name = name,
    settings = settings.asDomainModel()
)

/**
 * Copies both flags unchanged.
 */
fun ProfileCountrySettingsDto.asDomainModel() = ProfileCountrySettings(
    useBonusCoins = useBonusCoins,
    useRoulette = useRoulette
)
