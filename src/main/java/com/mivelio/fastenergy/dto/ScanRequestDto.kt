package com.mivelio.fastenergy.dto

/**
 * The text of a scanned QR code.
 */
data class ScanRequestDto(val url: String)
