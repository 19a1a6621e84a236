package com.mivelio.fastenergy.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BonusesGiftDto(
    val id: Int,
    val price: Int,
    val name: String,
    val description: String,
    val image: String
): Parcelable
