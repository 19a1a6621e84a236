package com.mivelio.fastenergy.testbackend

import com.mivelio.fastenergy.backend.StandInBackend

/**
 * One stand-in backend for the whole test run. Robolectric loads the app and the tests once per
 * sandbox; this package and the backend's are left to the JVM's own class loader (AppTestRunner),
 * so every sandbox finds the same server here.
 */
object SharedBackend {
    private var backend: StandInBackend? = null

    @Synchronized
    fun on(port: Int): StandInBackend = backend ?: StandInBackend.start(port).also { backend = it }
}
