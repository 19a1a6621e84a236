/*
 * Wraps a single bonus code string in an immutable data class.
 */
package com.mivelio.fastenergy.dto

data class UseBonusesDto(val bonusCode: String)
