/*
 * Wraps a single integer count for the wheel.
 */
package com.mivelio.fastenergy.dto

data class WheelDto(val count: Int)
