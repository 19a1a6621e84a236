/*
 * Immutable holder carrying a single station code string, nothing else.
 */
package com.mivelio.fastenergy.dto

data class InitOrderRequestDto(
    val stationCode: String
)
