/*
 * Immutable holder pairing a card id with payment details and nested payment data.
 */
package com.mivelio.fastenergy.dto

data class InitCardResponseDto(
    val cardId: Long,
    val paymentId: String,
    val amount: String,
    val currency: String,
    val merchant: String,
    val paymentSystem: String,
    val paymentData: PaymentDataDto
)
