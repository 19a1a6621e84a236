/*
 * Pairs a locations response DTO with a flag marking whether its distance is valid.
 */
package com.mivelio.fastenergy.dto.wrapper

import com.mivelio.fastenergy.dto.LocationsResponseDto

data class LocationsResponseDtoWrapper(
    val locationsResponseDto: LocationsResponseDto, val hasValidDistance: Boolean,
)
