/*
 * Koin module that provides one shared SharedPreferences, the app's default preferences, opened
 * with Koin's Android context.
 */
package com.mivelio.fastenergy.di

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val appModule = module {
    single<SharedPreferences> {
        PreferenceManager.getDefaultSharedPreferences(androidContext())
    }
}
