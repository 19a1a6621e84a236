/*
 * String helpers for hashing, phone and e-mail checks, and space removal.
 */
package com.mivelio.fastenergy.util

import android.util.Patterns
import java.security.MessageDigest

/** SHA-1 of the UTF-8 text as lower-case hex; null if the digest is not available. */
fun String.sha1Hash(): String? = try {
    // Each byte gives two hex digits, so a result is always 40 characters.
    MessageDigest.getInstance("SHA-1").digest(toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
} catch (e: Exception) {
    null
}

/**
 * Removes only the space character, not tabs or other whitespace.
 */
fun String.removeSpaces(): String = replace(" ", "")

/** An international number: an optional "+" and 10 to 15 digits. */
fun String.isValidPhone(): Boolean = matches(Regex("\\+?\\d{10,15}"))

/** Empty or missing counts as valid; otherwise it must be an e-mail address. */
fun String?.isValidEmailOptional(): Boolean =
    isNullOrEmpty() || Patterns.EMAIL_ADDRESS.matcher(this).matches()
