package com.mivelio.fastenergy.database.entities

import androidx.room.TypeConverter
import com.mivelio.fastenergy.domain.Promotion
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PromotionsTypeConverter {

    @TypeConverter
    fun fromPromotions(promotions: List<Promotion>?): String? {
        return if (promotions != null) {
            // The TypeToken keeps the Promotion element type so items deserialize as Promotion,
            // not generic maps.
            val list = object : TypeToken<List<Promotion>>() {}.type
            Gson().toJson(promotions, list).toString()
        } else null
    }

    @TypeConverter
    fun toPromotions(json: String?): List<Promotion> {
        val list = object : TypeToken<List<Promotion>>() {}.type
        // A NULL column, as fromPromotions writes for a null list, reads back as an empty list.
        return Gson().fromJson(json, list) ?: emptyList()
    }

}
