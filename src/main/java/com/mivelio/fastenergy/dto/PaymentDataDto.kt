/*
 * Carries nine nullable payment strings between Android components as a Parcelable. Writing and
 * reading share one fixed field order, so the parcel stores no names, only positions.
 */
package com.mivelio.fastenergy.dto

import android.os.Parcel
import android.os.Parcelable

data class PaymentDataDto(
    val setupIntent: String?,
    val ephemeralKey: String?,
    val customer: String?,
    val currency: String?,
    val country: String?,
    val merchantName: String?,
    val publishableKey: String?,
    val amount: String?,
    val merchant: String?
) : Parcelable {

    /**
     * Writes fields in declaration order; createFromParcel reads them back by position, so adding,
     * removing or reordering a field means changing both in step, or values shift into the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(setupIntent)
        parcel.writeString(ephemeralKey)
        parcel.writeString(customer)
        parcel.writeString(currency)
        parcel.writeString(country)
        parcel.writeString(merchantName)
        parcel.writeString(publishableKey)
        parcel.writeString(amount)
        parcel.writeString(merchant)
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentDataDto> {
        override fun createFromParcel(parcel: Parcel): PaymentDataDto {
            // Each readString takes the next value, or null where null was written, filling the
            // constructor parameters in order.
            return PaymentDataDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
