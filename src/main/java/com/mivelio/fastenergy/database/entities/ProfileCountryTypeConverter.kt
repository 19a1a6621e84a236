/*
 * Stores a ProfileCountry in a single text column as JSON through Gson, and rebuilds it on read.
 * Null maps to NULL in both directions.
 */
package com.mivelio.fastenergy.database.entities

import androidx.room.TypeConverter
import com.mivelio.fastenergy.domain.ProfileCountry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ProfileCountryTypeConverter {

    @TypeConverter
    fun fromProfileCountry(profileCountry: ProfileCountry?): String? {
        return if (profileCountry != null) {
            val profileCountryType = object : TypeToken<ProfileCountry>() {}.type
            Gson().toJson(profileCountry, profileCountryType).toString()
        } else null
    }

    @TypeConverter
    fun toProfileCountry(json: String?): ProfileCountry? {
        val profileCountry = object : TypeToken<ProfileCountry>() {}.type
        return Gson().fromJson(json, profileCountry)
    }
}
