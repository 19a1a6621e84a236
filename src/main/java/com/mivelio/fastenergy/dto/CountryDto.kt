/*
 * Country record made Parcelable through @Parcelize, which generates its write and read code.
 */
package com.mivelio.fastenergy.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryDto(
    val id: Int,
    val code: String,
    val name: String,
    val settings: Settings
) : Parcelable
