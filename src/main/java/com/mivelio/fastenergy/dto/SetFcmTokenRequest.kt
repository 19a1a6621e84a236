/*
 * Carries one token string, which Gson reads and writes under the JSON key firebaseToken even if
 * the property is renamed.
 */
package com.mivelio.fastenergy.dto

import com.google.gson.annotations.SerializedName

data class SetFcmTokenRequest(
    @SerializedName("firebaseToken")
    val firebaseToken: String
)
