/*
 * Creates a new MaterialFade per call, lasting 300 ms, with the secondary animator removed so only
 * the primary fade runs.
 */
package com.mivelio.fastenergy.fragment.main

import com.google.android.material.transition.MaterialFade

object MaterialFadeFactory : () -> MaterialFade {

    override fun invoke(): MaterialFade {
        return MaterialFade().apply {
            duration = 300
            secondaryAnimatorProvider = null
        }
    }
}
