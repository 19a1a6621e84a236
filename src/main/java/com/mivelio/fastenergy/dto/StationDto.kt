/*
 * Lets a station record travel through an Android Parcel: writeToParcel writes its scalar fields
 * and then the nested slots, rate and fees objects, and the CREATOR companion reads them back in
 * that same order to rebuild it.
 */
package com.mivelio.fastenergy.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class StationDto(
    val id: Long,
    val serialNumber: String,
    val manualCode: Long,
    val started: Long,
    val ended: Long,
    val changed: Long,
    val status: String,
    val testable: Long,
    val slots: SlotsDto,
    val rate: Rate,
    val fees: Fees
) : Parcelable {
    /**
     * Write order must match the reads in createFromParcel exactly; the nested objects write
     * inline into this same parcel, so a reorder on either side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(serialNumber)
        parcel.writeLong(manualCode)
        parcel.writeLong(started)
        parcel.writeLong(ended)
        parcel.writeLong(changed)
        parcel.writeString(status)
        parcel.writeLong(testable)
        slots.writeToParcel(parcel, flags)
        rate.writeToParcel(parcel, flags)
        fees.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StationDto> {
        /**
         * readString is asserted non-null, so a parcel with null where serialNumber or status
         * belongs throws here.
         */
        override fun createFromParcel(parcel: Parcel) =
            StationDto(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcelableCreator<SlotsDto>().createFromParcel(parcel),
                parcelableCreator<Rate>().createFromParcel(parcel),
                Fees.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<StationDto?> {
            return arrayOfNulls(size)
        }
    }

}
