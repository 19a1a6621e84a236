/*
 * Holds one debt record as immutable fields: mostly Int, with a few String and two Double values,
 * all compared by value as a data class.
 */
package com.mivelio.fastenergy.dto

/**
 * Every parameter is non-null and has no default, so all thirty-three values must be supplied to
 * build an instance.
 */
data class DebtsDto(
    val cardId: Int,
    val closed: Int,
    val countPaymentAttempt: Int,
    val countryId: Int,
    val created: Int,
    val currencyId: Int,
    val dailyRate: Int,
    val deposit: Int,
    val deviceId: Int,
    val freeTime: Int,
    val guaranteeAmount: Int,
    val id: Int,
    val isFree: Int,
    val issue: Int,
    val lastPaymentAttempt: String,
    val locationId: Int,
    val paidTimePeriod: Int,
    val paymentMethodId: Int,
    val powerbankId: Int,
    val prepaymentAmount: Double,
    val profileId: Int,
    val rate: Double,
    val returnLocationId: Int,
    val returnStationId: Int,
    val returnedTo: String,
    val stationId: Int,
    val status: String,
    val takenFrom: String,
    val total: Int,
    val totalCorrected: Int,
    val totalMax: Int,
    val totalPaid: Int,
    val type: String
)
