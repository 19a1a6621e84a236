package com.mivelio.fastenergy.dto

/**
 * One type a reported issue can have.
 */
data class IssueTypeDto(val id: Int, val name: String)
