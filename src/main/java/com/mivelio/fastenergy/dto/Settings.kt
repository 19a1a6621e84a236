/*
 * Holds two boolean flags; Parcelize generates the Parcel code so it can travel in Android Bundles
 * and Intents.
 */
package com.mivelio.fastenergy.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Settings (
    val useBonusCoins: Boolean,
    val useRoulette: Boolean
) : Parcelable
