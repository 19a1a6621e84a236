/*
 * Two compile-time string constants, usable where constant expressions are required.
 */
package com.mivelio.fastenergy.di

object NamedConstants {
    const val SAFE = "safe"
    const val UNSAFE = "unsafe"
}
