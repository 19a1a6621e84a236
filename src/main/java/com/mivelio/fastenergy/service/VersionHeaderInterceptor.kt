/*
 * Stamps the fixed version string from getAppVersion onto each request sent through an OkHttp
 * client that installs this interceptor.
 */
package com.mivelio.fastenergy.service

import okhttp3.Interceptor
import okhttp3.Response

class VersionHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any App-Version already present, including the one checkVersion sets.
        val request = chain.request().newBuilder()
            .header("App-Version", getAppVersion())
            .build()
        return chain.proceed(request)
    }

    private fun getAppVersion(): String {
        return "1.1"
    }
}
