/*
 * Exposes a factory for an action without arguments, as ActionOnlyNavDirections. The private
 * constructor leaves only the companion to use.
 */
package com.mivelio.fastenergy.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R

class IntroFragmentDirections private constructor() {
    companion object {
        fun actionMenuFragmentToMenuFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_MenuFragment)
    }
}
