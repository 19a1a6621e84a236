/*
 * Immutable pair of display texts: a title and a description.
 */
package com.mivelio.fastenergy.domain

data class BonusesFee(
    val title: String,
    val description: String
)
