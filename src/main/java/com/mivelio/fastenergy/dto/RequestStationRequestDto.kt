/*
 * Carries a location type id with name, phone, email and comment strings as one immutable value.
 */
package com.mivelio.fastenergy.dto

data class RequestStationRequestDto(
    val locationTypeId: Int,
    val name: String,
    val phone: String,
    val email: String,
    val comments: String
)
