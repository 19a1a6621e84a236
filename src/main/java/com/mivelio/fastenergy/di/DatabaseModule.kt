/*
 * Registers one Room database, stored under the name "FastEnergy", and its ProfileDao as Koin
 * singletons, so every consumer shares the same instance.
 */
package com.mivelio.fastenergy.di

import android.app.Application
import androidx.room.Room
import com.mivelio.fastenergy.database.FastEnergyDatabase
import com.mivelio.fastenergy.database.ProfileDao
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * fallbackToDestructiveMigration drops and recreates the tables when the schema version changes
 * without a migration, and the stored profile is lost when that happens.
 */
private val provideDatabase: (Application) -> FastEnergyDatabase = { application ->
    Room.databaseBuilder(
        application, FastEnergyDatabase::class.java, "FastEnergy"
    ).fallbackToDestructiveMigration().build()
}

private val provideProfileDao: (FastEnergyDatabase) -> ProfileDao = { database ->
    database.getProfileDao()
}

val databaseModule = module {
    single { provideDatabase(androidApplication()) }
    // The DAO comes from the single database instance above.
    single { provideProfileDao(get()) }
}
