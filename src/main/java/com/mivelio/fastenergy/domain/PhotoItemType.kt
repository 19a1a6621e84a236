/*
 * Marks a photo item as either a button entry or a photo entry.
 */
package com.mivelio.fastenergy.domain

enum class PhotoItemType {
    /**
     * Declaration order fixes the ordinals, so TYPE_BUTTON is 0 and TYPE_PHOTO is 1.
     */
    TYPE_BUTTON, TYPE_PHOTO
}
