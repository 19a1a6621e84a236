/*
 * Immutable gift record: integer id and price, plus three text fields.
 */
package com.mivelio.fastenergy.domain

data class BonusesGift(
    val id: Int,
    val price: Int,
    val name: String,
    val description: String,
    val image: String
)
