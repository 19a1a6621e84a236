/*
 * Closed set of four categories that a Contact is tagged with.
 */
package com.mivelio.fastenergy.domain

enum class ContactType {
    Phone,
    Email,
    Socials,
    Support
}
