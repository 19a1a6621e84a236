/*
 * Promotion with name, image, status and language strings; countryId is Long here, unlike
 * Profile's Int.
 */
package com.mivelio.fastenergy.domain

data class Promotion(
    val id: Long,
    val name: String,
    val image: String,
    val started: Long,
    val ended: Long,
    val status: String,
    val language: String,
    val countryId: Long,
)
