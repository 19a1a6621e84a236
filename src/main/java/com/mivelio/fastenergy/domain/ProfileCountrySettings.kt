/*
 * Two per-country switches, useBonusCoins and useRoulette, held as plain booleans.
 */
package com.mivelio.fastenergy.domain

data class ProfileCountrySettings(
    val useBonusCoins: Boolean,
    val useRoulette: Boolean,
)
