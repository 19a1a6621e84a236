/*
 * One tariff's id, duration with its text form and cost; currency is nullable.
 */
package com.mivelio.fastenergy.dto

data class TariffDto(
    val tariffId: Int,
    val duration: Long,
    val durationDescription: String,
    val cost: Int,
    val currency: String? = ""
)
