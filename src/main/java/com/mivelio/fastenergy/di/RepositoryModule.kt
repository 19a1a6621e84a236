/*
 * Registers each repository as a Koin singleton, built on first request and then shared;
 * constructor arguments are resolved by type from the rest of the container.
 */
package com.mivelio.fastenergy.di

import com.mivelio.fastenergy.repository.BonusesRepository
import com.mivelio.fastenergy.repository.ContactsRepository
import com.mivelio.fastenergy.repository.GoldAccountRepository
import com.mivelio.fastenergy.repository.MainRepository
import com.mivelio.fastenergy.repository.OngoingRentRepository
import com.mivelio.fastenergy.repository.ProfileRepository
import com.mivelio.fastenergy.repository.PurchaseRepository
import com.mivelio.fastenergy.repository.SelectCardRepository
import com.mivelio.fastenergy.repository.WalletRepository
import com.mivelio.fastenergy.repository.WheelRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val repositoryModule = module {
    single { OngoingRentRepository(get()) }
    single { MainRepository(get()) }
    single { GoldAccountRepository(get()) }
    // ProfileRepository needs two injected dependencies, so both types must be registered
    // somewhere in the container or resolution fails on first use.
    single { ProfileRepository(get(), get()) }
    single { WalletRepository(get()) }
    single { SelectCardRepository(get()) }
    // androidApplication() only works when Koin was started with an Android context; otherwise
    // creating this singleton throws.
    single { PurchaseRepository(androidApplication().applicationContext, get()) }
    single { ContactsRepository(get()) }
    single { WheelRepository(get()) }
    single { BonusesRepository(get()) }
}
