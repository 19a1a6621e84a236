/*
 * Describes a location with contact, schedule, coordinates and distance fields plus its stations,
 * and is Parcelable so it can be passed in a Bundle or Intent. writeToParcel writes each field in
 * declaration order and the secondary constructor reads them back in that same order, so the two
 * must change together. Booleans are stored as ints (1 or 0), and the station list is preceded by
 * its count.
 */
package com.mivelio.fastenergy.dto

import android.os.Parcel
import android.os.Parcelable

data class LocationsResponseDto(
    val id: Long,
    val name: String,
    val address: String,
    val phone: String,
    val gift: Boolean,
    val photos: List<String>,
    val workingTime: String,
    val isOpen: Boolean,
    val type: String,
    val image: String,
    val latitude: Double,
    val longitude: Double,
    val distance: Long,
    val stations: List<StationDto>
) : Parcelable {

    /**
     * The non-null assertions throw if a string or the photo list was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong(),
        mutableListOf<StationDto>().also {
            // Reads the count written before the stations, then decodes that many with
            // StationDto.CREATOR; a count of 0 gives an empty list.
            repeat(parcel.readInt()) { _ ->
                it.add(StationDto.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(name)
            writeString(address)
            writeString(phone)
            writeInt(if (gift) 1 else 0)
            writeStringList(photos)
            writeString(workingTime)
            writeInt(if (isOpen) 1 else 0)
            writeString(type)
            writeString(image)
            writeDouble(latitude)
            writeDouble(longitude)
            writeLong(distance)
            writeInt(stations.size)
            stations.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationsResponseDto> {
        override fun createFromParcel(parcel: Parcel): LocationsResponseDto {
            return LocationsResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<LocationsResponseDto?> {
            return arrayOfNulls(size)
        }
    }


}
