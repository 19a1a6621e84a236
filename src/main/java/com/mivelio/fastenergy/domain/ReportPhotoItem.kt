/*
 * Pairs a photo's Android Uri with its PhotoItemType for a report.
 */
package com.mivelio.fastenergy.domain

import android.net.Uri

data class ReportPhotoItem(
    val image: Uri,
    val type: PhotoItemType
)
