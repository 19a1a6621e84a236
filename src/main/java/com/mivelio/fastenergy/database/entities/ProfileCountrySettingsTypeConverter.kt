/*
 * Room type converters that keep a ProfileCountrySettings value in one text column as Gson JSON
 * and parse it back. A null object is written as NULL rather than as JSON text, and each call
 * builds its own Gson instance.
 */
package com.mivelio.fastenergy.database.entities

import androidx.room.TypeConverter
import com.mivelio.fastenergy.domain.ProfileCountrySettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ProfileCountrySettingsTypeConverter {

    @TypeConverter
    fun fromProfileCountrySettings(profileCountrySettings: ProfileCountrySettings?): String? {
        return if (profileCountrySettings != null) {
            val countrySettings = object : TypeToken<ProfileCountrySettings>() {}.type
            Gson().toJson(profileCountrySettings, countrySettings).toString()
        } else null
    }

    @TypeConverter
    fun toProfileCountrySettings(json: String?): ProfileCountrySettings? {
        val countrySettings = object : TypeToken<ProfileCountrySettings>() {}.type
        // Gson returns null for a null string, so a NULL column reads back as null rather than
        // failing.
        return Gson().fromJson(json, countrySettings)
    }

}
