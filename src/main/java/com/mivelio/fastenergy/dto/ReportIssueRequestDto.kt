/*
 * Carries an issue report's comment text, numeric rating and type ID.
 */
package com.mivelio.fastenergy.dto

data class ReportIssueRequestDto(
    val comments: String,
    val rating: Int,
    val typeId: Int
)
