/*
 * Formats distances and grouped integers with Locale.US, so the decimal point and digits do not
 * depend on the device locale.
 */
package com.mivelio.fastenergy.util

import java.util.Locale

object StringUtils {

    /** A distance in metres as "850 m" below a kilometre, else as "1.2 km". */
    fun formatDistance(distance: Number): String {
        val metres = distance.toDouble()
        // 999.9 truncates to "999 m"; 1000 already gives "1.0 km", and 1240 gives "1.2 km".
        return if (metres < 1000) {
            "${metres.toLong()} m"
        } else {
            String.format(Locale.US, "%.1f km", metres / 1000)
        }
    }

    /** 1234567 as "1 234 567". */
    fun formatThousandsWithSpace(value: Int): String =
        String.format(Locale.US, "%,d", value).replace(',', ' ')
}
