/*
 * Carries seven fee values as strings and makes them Parcelable: writeToParcel writes the fields
 * in declaration order, and Creator rebuilds an instance by reading them back in that order.
 */
package com.mivelio.fastenergy.dto

import android.os.Parcel
import android.os.Parcelable

data class Fees(
    val freeTime: String,
    val hourlyRate: String,
    val dailyRate: String,
    val returnRules: String,
    val totalMax: String,
    val powerbankCost: String,
    val deposit: String): Parcelable{
    companion object {
        /**
         * JvmField turns CREATOR into a static Java field, which the Android Parcelable mechanism
         * looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Fees> = Creator()
    }

    class Creator : Parcelable.Creator<Fees> {
        override fun createFromParcel(parcel: Parcel): Fees {
            // Parcel strings carry no names, so this read order must mirror writeToParcel, and !!
            // throws if a null is read.
            return Fees(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Fees?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(freeTime)
            writeString(hourlyRate)
            writeString(dailyRate)
            writeString(returnRules)
            writeString(totalMax)
            writeString(powerbankCost)
            writeString(deposit)
        }
    }
}
