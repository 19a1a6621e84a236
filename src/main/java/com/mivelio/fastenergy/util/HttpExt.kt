/*
 * Pulls the "message" field out of an HTTP error's JSON body, answering null when none can be
 * read.
 */
package com.mivelio.fastenergy.util

import org.json.JSONObject
import retrofit2.HttpException

/**
 * The server's message from the error body ({"message": "..."}), or null when it sent none.
 */
fun HttpException.toErrorString(): String? = try {
    // A response body can be read once; a second call on the same exception fails inside the try
    // and so answers null.
    response()?.errorBody()?.string()
        ?.let { JSONObject(it).optString("message") }
        ?.takeIf { it.isNotBlank() }
} catch (e: Exception) {
    // Also reached for a body that is not JSON; an absent or blank message gives null through
    // takeIf.
    null
}
