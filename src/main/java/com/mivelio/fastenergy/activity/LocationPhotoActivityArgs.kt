/*
 * Holds the photo screen's two arguments and converts them to and from a Bundle under the keys
 * "photos" and "photoUrl". toBundle chooses putParcelable or putSerializable by checking at
 * runtime which interface LocationsResponseDto implements. fromBundle reads the values back and
 * throws IllegalArgumentException for a missing key or a null value. LocationPhotoActivity gets an
 * instance through navArgs(), which reads its intent extras.
 */
package com.mivelio.fastenergy.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivelio.fastenergy.dto.LocationsResponseDto
import java.io.Serializable

data class LocationPhotoActivityArgs(
    val photos: LocationsResponseDto,
    val photoUrl: String
) : NavArgs {
    /**
     * Silences the warning on the casts below; the isAssignableFrom checks guard them at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LocationsResponseDto::class.java)) {
            result.putParcelable("photos", this.photos as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationsResponseDto::class.java)) {
            result.putSerializable("photos", this.photos as Serializable)
        } else {
            // Reached only when the DTO class implements neither interface, which fails every
            // call.
            throw UnsupportedOperationException(
                LocationsResponseDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putString("photoUrl", this.photoUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationPhotoActivityArgs {
            // Sets the class loader so the bundle can unmarshal the app's DTO class when it is
            // read.
            bundle.classLoader = LocationPhotoActivityArgs::class.java.classLoader
            val __photos: LocationsResponseDto?
            if (bundle.containsKey("photos")) {
                if (Parcelable::class.java.isAssignableFrom(LocationsResponseDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(LocationsResponseDto::class.java)
                ) {
                    // bundle.get returns the value whichever way it was stored. The nullable cast
                    // lets a stored null reach the explicit check below rather than fail in the
                    // cast.
                    __photos = bundle.get("photos") as LocationsResponseDto?
                    if (__photos == null) {
                        throw IllegalArgumentException(
                            "Argument \"photos\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        LocationsResponseDto::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key gets this message, while a key present with a null value gets the
                // one above, which tells the two cases apart.
                throw IllegalArgumentException(
                    "Required argument \"photos\" is missing and does not have an" +
                            " android:defaultValue"
                )
            }
            val __photoUrl: String?
            if (bundle.containsKey("photoUrl")) {
                // getString returns null both for a stored null and for a value that is not a
                // String, so both end in the exception below.
                __photoUrl = bundle.getString("photoUrl")
                if (__photoUrl == null) {
                    throw IllegalArgumentException(
                        "Argument \"photoUrl\" is marked as non-null but was passed a" +
                                " null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"photoUrl\" is missing and does not have an" +
                            " android:defaultValue"
                )
            }
            // Both locals are non-null here because every null path above throws.
            return LocationPhotoActivityArgs(
                photos = __photos,
                photoUrl = __photoUrl
            )
        }
    }
}
