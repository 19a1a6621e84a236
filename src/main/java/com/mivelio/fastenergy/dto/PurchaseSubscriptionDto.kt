/*
 * Pairs a tariff ID with a card ID for buying a subscription.
 */
package com.mivelio.fastenergy.dto

data class PurchaseSubscriptionDto(
    val tariffId: Int,
    val cardId: Long
)
