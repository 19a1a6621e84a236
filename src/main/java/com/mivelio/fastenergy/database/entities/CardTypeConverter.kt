/*
 * Stores a card list as one JSON text column through Gson and reads it back.
 */
package com.mivelio.fastenergy.database.entities

import androidx.room.TypeConverter
import com.mivelio.fastenergy.domain.Card
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CardTypeConverter {
    @TypeConverter
    fun fromCardList(list: List<Card>?): String? {
        if (list == null) return null
        // The TypeToken keeps the element type Card, which a plain List class would lose to
        // erasure.
        val type = object : TypeToken<List<Card>>() {}.type
        return Gson().toJson(list, type).toString()
    }

    @TypeConverter
    fun toCardList(json: String?): List<Card> {
        val type = object : TypeToken<List<Card>>() {}.type
        // A null column reads back as an empty list rather than null.
        return json?.let { Gson().fromJson<List<Card>>(it, type) } ?: listOf()
    }
}
