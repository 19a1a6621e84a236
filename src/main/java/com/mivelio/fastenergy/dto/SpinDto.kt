/*
 * Holds integer id, gift and count with string name and type, compared field by field.
 */
package com.mivelio.fastenergy.dto

data class SpinDto(
    val id: Int,
    val name: String,
    val gift: Int,
    val type: String,
    val count: Int
)
