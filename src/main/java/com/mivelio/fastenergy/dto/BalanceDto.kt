/*
 * Carries balance figures: free time parts, debt, bonus coins and a coin-use flag.
 */
package com.mivelio.fastenergy.dto

data class BalanceDto(
    val freeTime: Int,
    val dailyFreeTime: Int,
    val bonusFreeTime: Int,
    val debt: Float,
    val bonusCoins: Int,
    val useBonusCoins: Boolean
)
