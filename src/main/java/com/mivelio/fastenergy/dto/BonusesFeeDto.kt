package com.mivelio.fastenergy.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BonusesFeeDto(
    val title: String,
    val description: String
): Parcelable
