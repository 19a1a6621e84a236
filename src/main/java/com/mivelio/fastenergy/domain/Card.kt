/*
 * Holds one card's account, status and country fields, and serializes them by hand for Android
 * Parcel transport. Two derived getters turn the country data into a label and a flag drawable.
 */
package com.mivelio.fastenergy.domain

import android.os.Parcel
import android.os.Parcelable
import com.mivelio.fastenergy.R

data class Card(
    val id: Long,
    val profileId: Long,
    val currencyId: Int,
    val name: String,
    val type: String,
    val lifetime: Long,
    val status: String,
    val isDefault: Boolean,
    val attached: Long,
    val isAvailable: Boolean,
    val countryId: Int,
    val countryCode: String,
    val info: String
) : Parcelable {

    /**
     * Only countryId 1 gives UA; any other id, such as 2 or 0, gives PL, whatever countryCode
     * holds.
     */
    val countryName: String
        get() = if (countryId == 1) "UA" else "PL"

    /**
     * The code is lowercased first, so "UA" and "ua" both give the Ukraine flag; unknown codes
     * fall back to the transparent drawable.
     */
    val countryFlag: Int
        get() = when (countryCode.lowercase()) {
            "ua" -> R.drawable.flag_ukraine
            "pl" -> R.drawable.flag_poland
            "ee" -> R.drawable.flag_estonia
            "de" -> R.drawable.flag_germany
            else -> R.drawable.flag_transparent
        }

    /**
     * Fields are written in constructor order, with booleans written as 1 or 0 ints.
     * createFromParcel reads the same sequence by position, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(profileId)
        parcel.writeInt(currencyId)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeLong(lifetime)
        parcel.writeString(status)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeLong(attached)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(countryId)
        parcel.writeString(countryCode)
        parcel.writeString(info)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Card> {
        /**
         * Each readString is asserted non-null, so a null string in the parcel throws instead of
         * building a Card.
         */
        override fun createFromParcel(parcel: Parcel) = Card(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Card>(size)
    }
}
