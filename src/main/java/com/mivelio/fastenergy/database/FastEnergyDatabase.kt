package com.mivelio.fastenergy.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.mivelio.fastenergy.database.entities.BalanceTypeConverter
import com.mivelio.fastenergy.database.entities.CardTypeConverter
import com.mivelio.fastenergy.database.entities.DatabaseProfile
import com.mivelio.fastenergy.database.entities.DebtsTypeConverter
import com.mivelio.fastenergy.database.entities.ProfileCountryTypeConverter
import com.mivelio.fastenergy.database.entities.PromotionsTypeConverter
import com.mivelio.fastenergy.database.entities.SubscriptionTypeConverter

/**
 * There is one entity. Its nested fields (balance, cards, debts, subscriptions, promotions,
 * country) are stored as JSON text through the converters below.
 */
@Database(entities = [DatabaseProfile::class], version = 1)
@TypeConverters(
    BalanceTypeConverter::class, CardTypeConverter::class, DebtsTypeConverter::class,
    SubscriptionTypeConverter::class, PromotionsTypeConverter::class, ProfileCountryTypeConverter::class
)
abstract class FastEnergyDatabase : RoomDatabase() {
    abstract fun getProfileDao(): ProfileDao
}
