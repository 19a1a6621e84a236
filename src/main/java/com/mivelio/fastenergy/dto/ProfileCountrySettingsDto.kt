/*
 * Per-country switches for bonus coins and roulette, copied into domain settings.
 */
package com.mivelio.fastenergy.dto

data class ProfileCountrySettingsDto(
    val useBonusCoins: Boolean,
    val useRoulette: Boolean,
)
