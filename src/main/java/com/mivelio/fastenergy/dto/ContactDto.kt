/*
 * Holds four contact strings and converts them to a domain Contact, choosing a ContactType from
 * the raw type string.
 */
package com.mivelio.fastenergy.dto

import com.mivelio.fastenergy.domain.Contact
import com.mivelio.fastenergy.domain.ContactType

data class ContactDto(
    val type: String,
    val title: String,
    val key: String,
    val value: String
)

/**
 * Matching is exact and case-sensitive, so "Email" becomes Socials.
 */
fun ContactDto.asDomainModel(): Contact {

    // Unknown contact types are treated as social links
    val contactType = when (type) {
        "email" -> ContactType.Email
        "phone" -> ContactType.Phone
        "support" -> ContactType.Support
        else -> ContactType.Socials
    }

    /**
     * The raw type string is passed on alongside the derived enum.
     */
    return Contact(
        type,
        title,
        key,
        value,
        contactType
    )
}
