/*
 * Pairs a phone number with an optional code that defaults to null.
 */
package com.mivelio.fastenergy.dto

data class CodeRequestDto (
    val phone: String,
    val code: String? = null
)
