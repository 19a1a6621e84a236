package com.mivelio.fastenergy.dto

/**
 * Request gift DTO
 */
data class RequestGiftDto(
    val fullName: String,
    val email: String,
    val deliveryCountry: String,
    val deliveryCity: String,
    val deliveryAddress: String,
    val comment: String
)
