/*
 * Holds one map location and builds a marker type name from its open flag, gift flag and icon
 * number.
 */
package com.mivelio.fastenergy.dto

data class MapLocationDto(
    val id: Long,
    val name: String,
    val gift: Boolean,
    val markerIcon: Int,
    val isOpen: Boolean,
    val latitude: Double,
    val longitude: Double
) {
    private val active: String
        get() = if (isOpen) "ACTIVE" else "INACTIVE"

    private val bonus: String
        get() = if (gift) "_BONUS" else ""

    private val iconId: String
        get() {
            // Icons outside 1..17, e.g. 18, become DEFAULT: open gift icon 18 gives
            // ACTIVE_DEFAULT_BONUS.
            return when (markerIcon) {
                in 1..17 -> markerIcon.toString()
                else -> "DEFAULT"
            }
        }

    // Built in the same form as the MarkerTypes entry names, e.g. ACTIVE_1_BONUS
    fun getMarkerTypeString() = "${active}_${iconId}${bonus}"
}
