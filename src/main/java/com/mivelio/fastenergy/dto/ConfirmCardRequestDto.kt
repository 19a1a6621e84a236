/*
 * Groups a payment id string and a merchant string in one immutable value.
 */
package com.mivelio.fastenergy.dto

data class ConfirmCardRequestDto(
    val paymentId: String,
    val merchant: String
)
