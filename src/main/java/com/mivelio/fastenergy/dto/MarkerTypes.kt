/*
 * Maps each marker type name to a drawable resource id for a map marker icon. The entries cover
 * every combination of ACTIVE or INACTIVE state, icon numbers 1 to 17 or DEFAULT, and an optional
 * _BONUS suffix, giving 72 names. These are exactly the strings that
 * MapLocationDto.getMarkerTypeString can produce, so each of its results can be resolved with the
 * enum's valueOf without an IllegalArgumentException.
 */
package com.mivelio.fastenergy.dto

import com.mivelio.fastenergy.R

/**
 * type holds an Android R.drawable resource id for the icon, not a category number.
 */
enum class MarkerTypes(val type: Int) {
    /**
     * Entry names must stay identical to getMarkerTypeString output: renaming one, or changing the
     * ACTIVE_, _BONUS or DEFAULT spelling in either file, leaves that combination without a
     * matching name.
     */
    ACTIVE_1(R.drawable.ic_marker_1_active),
    ACTIVE_2(R.drawable.ic_marker_2_active),
    ACTIVE_3(R.drawable.ic_marker_3_active),
    ACTIVE_4(R.drawable.ic_marker_4_active),
    ACTIVE_5(R.drawable.ic_marker_5_active),
    ACTIVE_6(R.drawable.ic_marker_6_active),
    ACTIVE_7(R.drawable.ic_marker_7_active),
    ACTIVE_8(R.drawable.ic_marker_8_active),
    ACTIVE_9(R.drawable.ic_marker_9_active),
    ACTIVE_10(R.drawable.ic_marker_10_active),
    ACTIVE_11(R.drawable.ic_marker_11_active),
    ACTIVE_12(R.drawable.ic_marker_12_active),
    ACTIVE_13(R.drawable.ic_marker_13_active),
    ACTIVE_14(R.drawable.ic_marker_14_active),
    ACTIVE_15(R.drawable.ic_marker_15_active),
    ACTIVE_16(R.drawable.ic_marker_16_active),
    ACTIVE_17(R.drawable.ic_marker_17_active),
    /**
     * DEFAULT entries cover any icon number MapLocationDto treats as out of range, such as 0 or
     * 18.
     */
    ACTIVE_DEFAULT(R.drawable.ic_marker_default_active),

    /**
     * The inactive block mirrors the active block entry for entry; a closed location with icon 5
     * resolves to INACTIVE_5.
     */
    INACTIVE_1(R.drawable.ic_marker_1_inactive),
    INACTIVE_2(R.drawable.ic_marker_2_inactive),
    INACTIVE_3(R.drawable.ic_marker_3_inactive),
    INACTIVE_4(R.drawable.ic_marker_4_inactive),
    INACTIVE_5(R.drawable.ic_marker_5_inactive),
    INACTIVE_6(R.drawable.ic_marker_6_inactive),
    INACTIVE_7(R.drawable.ic_marker_7_inactive),
    INACTIVE_8(R.drawable.ic_marker_8_inactive),
    INACTIVE_9(R.drawable.ic_marker_9_inactive),
    INACTIVE_10(R.drawable.ic_marker_10_inactive),
    INACTIVE_11(R.drawable.ic_marker_11_inactive),
    INACTIVE_12(R.drawable.ic_marker_12_inactive),
    INACTIVE_13(R.drawable.ic_marker_13_inactive),
    INACTIVE_14(R.drawable.ic_marker_14_inactive),
    INACTIVE_15(R.drawable.ic_marker_15_inactive),
    INACTIVE_16(R.drawable.ic_marker_16_inactive),
    INACTIVE_17(R.drawable.ic_marker_17_inactive),
    INACTIVE_DEFAULT(R.drawable.ic_marker_default_inactive),


    /**
     * Bonus blocks match names ending in _BONUS, which MapLocationDto appends after the icon part
     * only when gift is true, e.g. ACTIVE_12_BONUS.
     */
    ACTIVE_1_BONUS(R.drawable.ic_marker_1_active_bonus),
    ACTIVE_2_BONUS(R.drawable.ic_marker_2_active_bonus),
    ACTIVE_3_BONUS(R.drawable.ic_marker_3_active_bonus),
    ACTIVE_4_BONUS(R.drawable.ic_marker_4_active_bonus),
    ACTIVE_5_BONUS(R.drawable.ic_marker_5_active_bonus),
    ACTIVE_6_BONUS(R.drawable.ic_marker_6_active_bonus),
    ACTIVE_7_BONUS(R.drawable.ic_marker_7_active_bonus),
    ACTIVE_8_BONUS(R.drawable.ic_marker_8_active_bonus),
    ACTIVE_9_BONUS(R.drawable.ic_marker_9_active_bonus),
    ACTIVE_10_BONUS(R.drawable.ic_marker_10_active_bonus),
    ACTIVE_11_BONUS(R.drawable.ic_marker_11_active_bonus),
    ACTIVE_12_BONUS(R.drawable.ic_marker_12_active_bonus),
    ACTIVE_13_BONUS(R.drawable.ic_marker_13_active_bonus),
    ACTIVE_14_BONUS(R.drawable.ic_marker_14_active_bonus),
    ACTIVE_15_BONUS(R.drawable.ic_marker_15_active_bonus),
    ACTIVE_16_BONUS(R.drawable.ic_marker_16_active_bonus),
    ACTIVE_17_BONUS(R.drawable.ic_marker_17_active_bonus),
    ACTIVE_DEFAULT_BONUS(R.drawable.ic_marker_default_active_bonus),

    INACTIVE_1_BONUS(R.drawable.ic_marker_1_inactive_bonus),
    INACTIVE_2_BONUS(R.drawable.ic_marker_2_inactive_bonus),
    INACTIVE_3_BONUS(R.drawable.ic_marker_3_inactive_bonus),
    INACTIVE_4_BONUS(R.drawable.ic_marker_4_inactive_bonus),
    INACTIVE_5_BONUS(R.drawable.ic_marker_5_inactive_bonus),
    INACTIVE_6_BONUS(R.drawable.ic_marker_6_inactive_bonus),
    INACTIVE_7_BONUS(R.drawable.ic_marker_7_inactive_bonus),
    INACTIVE_8_BONUS(R.drawable.ic_marker_8_inactive_bonus),
    INACTIVE_9_BONUS(R.drawable.ic_marker_9_inactive_bonus),
    INACTIVE_10_BONUS(R.drawable.ic_marker_10_inactive_bonus),
    INACTIVE_11_BONUS(R.drawable.ic_marker_11_inactive_bonus),
    INACTIVE_12_BONUS(R.drawable.ic_marker_12_inactive_bonus),
    INACTIVE_13_BONUS(R.drawable.ic_marker_13_inactive_bonus),
    INACTIVE_14_BONUS(R.drawable.ic_marker_14_inactive_bonus),
    INACTIVE_15_BONUS(R.drawable.ic_marker_15_inactive_bonus),
    INACTIVE_16_BONUS(R.drawable.ic_marker_16_inactive_bonus),
    INACTIVE_17_BONUS(R.drawable.ic_marker_17_inactive_bonus),
    /**
     * Supporting icon 18 means adding four entries, one per block, and widening the 1..17 range in
     * MapLocationDto; otherwise 18 keeps mapping to DEFAULT.
     */
    INACTIVE_DEFAULT_BONUS(R.drawable.ic_marker_default_inactive_bonus);
}
