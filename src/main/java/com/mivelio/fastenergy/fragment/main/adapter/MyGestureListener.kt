package com.mivelio.fastenergy.fragment.main.adapter

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class MyGestureListener(
    context: Context,
    private val onSwipeDown: () -> Unit
) : GestureDetector.SimpleOnGestureListener() {
    private val swipeThreshold = 100
    private val swipeVelocityThreshold = 100

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        if (e1 == null) {
            return false
        }
        if (e2 == null) {
            return false
        }
        val diffY = e2.y - e1.y
        // Fires only when this scroll step moves more than 100 px down (distanceY is negative for
        // a downward step) and the finger is more than 100 px below the gesture start.
        return if (-distanceY > swipeThreshold && abs(diffY) > swipeThreshold && diffY > 0) {
            onSwipeDown()
            true
        } else {
            false
        }
    }
}
