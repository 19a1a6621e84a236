// Stand-in for the Cloudipsp GooglePayCall (com.cloudipsp.android), not served: the state of a started
// Google Pay payment, kept by the host across recreation (Parcelable).
package com.cloudipsp.android

import android.os.Parcel
import android.os.Parcelable

class GooglePayCall internal constructor(
    val orderId: String,
    val amount: Int,
    val currency: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeInt(amount)
        dest.writeString(currency)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GooglePayCall> {
            override fun createFromParcel(source: Parcel) =
                GooglePayCall(source.readString()!!, source.readInt(), source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<GooglePayCall>(size)
        }
    }
}
