/*
 * Combines an order id, one station and a list of cards.
 */
package com.mivelio.fastenergy.dto

data class InitOrderResponseDto(
    val orderId: Long,
    val station: StationDto,
    val cards: List<CardDto>
)
