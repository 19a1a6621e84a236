/*
 * Pairs an integer status with a payload of any type T.
 */
package com.mivelio.fastenergy.dto

data class DtoWrapper<T>(
    val status: Int,
    val data: T
)
