package com.mivelio.fastenergy.database.entities

import androidx.room.TypeConverter
import com.mivelio.fastenergy.domain.Debts
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DebtsTypeConverter {

    @TypeConverter
    fun fromDebts(debts: List<Debts>?): String? {
        return if (debts != null) {
            // The anonymous TypeToken keeps the Debts element type, so Gson writes and reads items
            // as Debts.
            val debtsList = object : TypeToken<List<Debts>>() {}.type
            Gson().toJson(debts, debtsList).toString()
        } else null
    }

    @TypeConverter
    fun toDebts(json: String?): List<Debts> {
        val debtsList = object : TypeToken<List<Debts>>() {}.type
        // A NULL column, as fromDebts writes for a null list, reads back as an empty list.
        return Gson().fromJson(json, debtsList) ?: emptyList()
    }
}
