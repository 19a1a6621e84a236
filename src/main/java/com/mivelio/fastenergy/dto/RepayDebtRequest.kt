/*
 * Carries only a card ID for a debt repayment request.
 */
package com.mivelio.fastenergy.dto

data class RepayDebtRequest(
    val cardId: Long
)
