/*
 * Bundles a token string, a new-user flag and a nested profile.
 */
package com.mivelio.fastenergy.dto

data class LoginResponseDto(
    val token: String,
    val isNew: Boolean,
    val profile: LoginResponseProfileDto
)
