/*
 * Wraps a single Long order id in one immutable data object.
 */
package com.mivelio.fastenergy.dto

data class ConfirmOrderResponseDto(
    val orderId: Long
)
