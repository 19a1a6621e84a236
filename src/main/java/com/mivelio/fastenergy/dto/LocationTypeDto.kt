package com.mivelio.fastenergy.dto

/**
 * One kind of place a station can be requested for.
 */
data class LocationTypeDto(val id: Int, val name: String)
