/*
 * Immutable contact entry pairing string fields with a ContactType classification.
 */
package com.mivelio.fastenergy.domain

data class Contact(
    val type: String,
    val title: String,
    val key: String,
    val value: String,
    val contactType: ContactType
)
