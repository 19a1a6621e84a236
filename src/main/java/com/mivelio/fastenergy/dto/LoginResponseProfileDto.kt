/*
 * Immutable holder of a profile's numeric id, phone and name strings.
 */
package com.mivelio.fastenergy.dto

data class LoginResponseProfileDto(
    val id: Long,
    val phone: String,
    val name: String
)
