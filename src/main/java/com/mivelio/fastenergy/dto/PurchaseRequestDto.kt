/*
 * Pairs a station ID with a card ID for a purchase request.
 */
package com.mivelio.fastenergy.dto

data class PurchaseRequestDto(
    val stationId: Long,
    val cardId: Long
)
