package com.mivelio.fastenergy.dto

/**
 * type is free text; asDomainModel turns unrecognised values into Socials.
 */
data class ContactDto(
    val type: String,
    val title: String,
    val key: String,
    val value: String
)
