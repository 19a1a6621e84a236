/*
 * Builds the Koin graph for HTTP: one Gson, two OkHttp clients under the UNSAFE and SAFE
 * qualifiers, and one Retrofit service on each client, both against the base_url string resource.
 * Each service picks its client by qualifier, so the service a call goes through decides which
 * headers it gets.
 */
package com.mivelio.fastenergy.di

import android.content.SharedPreferences
import com.google.gson.Gson
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.service.FastEnergyService
import com.mivelio.fastenergy.service.VersionHeaderInterceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Two clients: the unsafe one (login, version check) sends its headers per call; the safe one adds
 * the app version and the stored login token to every request.
 */
val networkingModule = module {
    single { Gson() }

    single(named(NamedConstants.UNSAFE)) { OkHttpClient.Builder().build() }

    single(named(NamedConstants.SAFE)) {
        // SharedPreferences must be provided by another module. It is resolved once, when this
        // client is first built.
        val prefs = get<SharedPreferences>()
        // Application interceptors run in the order they are added, so the version header is set
        // before the token is added.
        OkHttpClient.Builder()
            .addInterceptor(VersionHeaderInterceptor())
            .addInterceptor { chain ->
                // Read on every request, so a token stored after login is sent from then on.
                val token = prefs.getString("token", null)
                // With no stored token the request goes on unchanged; otherwise header() replaces
                // any Authorization already present. Example: token abc becomes "Bearer abc".
                val request = if (token == null) chain.request() else chain.request().newBuilder()
                    .header("Authorization", "Bearer $token")
                    .build()
                chain.proceed(request)
            }
            .build()
    }

    single<FastEnergyService> {
        Retrofit.Builder()
            .baseUrl(androidContext().getString(R.string.base_url))
            .client(get(named(NamedConstants.UNSAFE)))
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
            .create(FastEnergyService::class.java)
    }

    single<FastEnergySafeService> {
        Retrofit.Builder()
            .baseUrl(androidContext().getString(R.string.base_url))
            .client(get(named(NamedConstants.SAFE)))
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
            .create(FastEnergySafeService::class.java)
    }
}
