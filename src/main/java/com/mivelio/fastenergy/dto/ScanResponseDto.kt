/*
 * Wraps a single endpoint string, with equality and hashing by value from the data class.
 */
package com.mivelio.fastenergy.dto

data class ScanResponseDto(
    val endpoint: String
)
