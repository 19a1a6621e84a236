/*
 * Wraps a single Long card id in one immutable data object.
 */
package com.mivelio.fastenergy.dto

data class ConfirmOrderRequestDto(
    val cardId: Long
)
