/*
 * Drops rapid repeat clicks, measuring time with SystemClock.elapsedRealtime so changes to the
 * wall clock do not affect it.
 */
package com.mivelio.fastenergy.util

import android.os.SystemClock
import android.view.View

/**
 * Passes on a click only when the previous one is at least defaultInterval ms old, so a double tap
 * acts once.
 */
class SafeClickListener(
    private val defaultInterval: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Measured from the last click let through, not from the last tap: with the default 1000,
        // taps at 5000, 5600 and 6100 ms pass the first and third.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
