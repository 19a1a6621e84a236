/*
 * Pairs a phone number string with a code string in one value.
 */
package com.mivelio.fastenergy.dto

data class CodeResponseDto(
    val phone: String,
    val code: String
)
