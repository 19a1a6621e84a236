/*
 * One subscription of a profile; started, duration and expires are raw Long values.
 */
package com.mivelio.fastenergy.domain

data class ProfileSubscription(
    val id: Int,
    val typeId: Int,
    val name: String,
    val started: Long,
    val duration: Long,
    val expires: Long,
)
