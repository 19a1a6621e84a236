/*
 * Holds an issue report's id, profile id, integer rating and comment text as one value.
 */
package com.mivelio.fastenergy.dto

data class ReportIssueResponseDto (
    val id: Long,
    val profileId: Long,
    val rating: Int,
    val comments: String
)
