/*
 * Creates a new MaterialFadeThrough per call, lasting 500 ms, with the secondary animator cleared
 * so only the primary fade-through plays.
 */
package com.mivelio.fastenergy.fragment.main

import com.google.android.material.transition.MaterialFadeThrough

object MaterialFadeThroughFactory : () -> MaterialFadeThrough {

    override fun invoke(): MaterialFadeThrough {
        return MaterialFadeThrough().apply {
            duration = 500
            secondaryAnimatorProvider = null
        }
    }
}
