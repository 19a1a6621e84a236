/*
 * Immutable value grouping free-time counters, a float debt and bonus-coin settings.
 */
package com.mivelio.fastenergy.domain

data class Balance(
    val freeTime: Int,
    val dailyFreeTime: Int,
    val bonusFreeTime: Int,
    val debt: Float,
    val bonusCoins: Int,
    val useBonusCoins: Boolean
)
