/*
 * Wraps a single integer country id in one immutable data object.
 */
package com.mivelio.fastenergy.dto

data class CountryIdDto(val countryId: Int)
