/*
 * Room converters that turn a ProfileSubscription list into one JSON text column and back. Reads
 * never yield null: a missing or null value becomes an empty list, so callers can iterate without
 * checks.
 */
package com.mivelio.fastenergy.database.entities

import androidx.room.TypeConverter
import com.mivelio.fastenergy.domain.ProfileSubscription
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SubscriptionTypeConverter {
    @TypeConverter
    fun fromSubscriptionList(subscriptionList: List<ProfileSubscription>?): String? {
        return if (subscriptionList != null) {
            val subscription = object : TypeToken<List<ProfileSubscription>>() {}.type
            Gson().toJson(subscriptionList, subscription).toString()
        }else null
    }

    @TypeConverter
    fun toSubscriptionList(json: String?): List<ProfileSubscription> {
        // Gson is skipped for a NULL column, and a JSON null literal also falls through to
        // emptyList().
        return (if (json != null) {
            val subscription = object : TypeToken<List<ProfileSubscription>>() {}.type
            Gson().fromJson<List<ProfileSubscription>?>(json, subscription)
        } else null) ?: emptyList()
    }
}
