/*
 * Runs once per app process before any activity starts: it plants Timber's debug tree for logging,
 * then starts Koin with the application context and the appComponent module.
 */
package com.mivelio.fastenergy

import android.app.Application
import com.mivelio.fastenergy.di.appComponent
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class FastEnergyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        startKoin {
            androidContext(this@FastEnergyApplication)
            modules(appComponent)
        }
    }
}
