/*
 * Converts a Balance to and from JSON text with Gson so Room can keep it in one column. A null
 * Balance is written as null.
 */
package com.mivelio.fastenergy.database.entities

import androidx.room.TypeConverter
import com.mivelio.fastenergy.domain.Balance
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BalanceTypeConverter {
    @TypeConverter
    fun fromBalance(balance: Balance?): String? {
        if (balance == null) return null
        val type = object : TypeToken<Balance>() {}.type
        return Gson().toJson(balance, type).toString()
    }

    @TypeConverter
    fun toBalance(json: String?): Balance {
        val type = object : TypeToken<Balance>() {}.type
        return Gson().fromJson<Balance>(json, type)
    }
}
