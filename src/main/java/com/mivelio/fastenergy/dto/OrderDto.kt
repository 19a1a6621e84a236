/*
 * Carries one order record and flattens it into an Android Parcel and back. writeToParcel and the
 * nested Creator must handle the same fields in the same order, with Fees embedded at its position
 * through its own parcel methods.
 */
package com.mivelio.fastenergy.dto

import android.os.Parcel
import android.os.Parcelable

data class OrderDto(
    val id: Long,
    val stationId: Long,
    val powerbankId: Long,
    val profileId: Long,
    val deviceId: Long,
    val cardId: Long,
    val returnStationId: Long,
    val created: Long,
    val closed: Long,
    val freeTime: Long,
    val rate: Double,
    val total: Double,
    val totalPaid: Double,
    val takenFrom: String,
    val returnedTo: String,
    val status: String,
    val fees: Fees,
    val buyoutPrice: Double,
    val currencyId: Int
) : Parcelable {

    /**
     * A Parcel holds no field names, so values are read back purely by position; adding or
     * reordering a field here needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(stationId)
        parcel.writeLong(powerbankId)
        parcel.writeLong(profileId)
        parcel.writeLong(deviceId)
        parcel.writeLong(cardId)
        parcel.writeLong(returnStationId)
        parcel.writeLong(created)
        parcel.writeLong(closed)
        parcel.writeLong(freeTime)
        parcel.writeDouble(rate)
        parcel.writeDouble(total)
        parcel.writeDouble(totalPaid)
        parcel.writeString(takenFrom)
        parcel.writeString(returnedTo)
        parcel.writeString(status)
        // Fees writes its own fields inline here, and createFromParcel reads them with
        // Fees.CREATOR at the same spot, before buyoutPrice.
        fees.writeToParcel(parcel, flags)
        parcel.writeDouble(buyoutPrice)
        parcel.writeInt(currencyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderDto> {
        override fun createFromParcel(parcel: Parcel): OrderDto {
            // The !! reads hold because all three strings are non-null properties, written as-is.
            return OrderDto(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Fees.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDto> = Creator()
    }
}
