package com.mivelio.fastenergy.di

/**
 * Gathers the five Koin modules into one list for loading together.
 */
val appComponent = listOf(appModule, networkingModule, repositoryModule, viewModelModule, databaseModule)
