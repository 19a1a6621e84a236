package com.mivelio.fastenergy.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.mivelio.fastenergy.database.entities.BalanceTypeConverter
import com.mivelio.fastenergy.database.entities.CardTypeConverter
import com.mivelio.fastenergy.database.entities.DatabaseProfile

/**
 * There is one entity. Balance and List<Card> fields are stored as JSON text through the
 * converters below.
 */
@Database(entities = [DatabaseProfile::class], version = 1)
@TypeConverters(BalanceTypeConverter::class, CardTypeConverter::class)
abstract class FastEnergyDatabase : RoomDatabase() {
    abstract fun getProfileDao(): ProfileDao
}
