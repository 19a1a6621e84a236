/*
 * Builds the navigation actions that leave the splash screen: a plain action to the login screen,
 * and an action to the main screen that carries an isNewAccount flag in its argument Bundle.
 */
package com.mivelio.fastenergy.fragment.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R

class SplashFragmentDirections private constructor() {
  private data class ActionSplashFragmentToMainFragment(
    val isNewAccount: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_splashFragment_to_mainFragment

    /**
     * Puts the flag under the key "isNewAccount", which defaults to false when the caller omits
     * it.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isNewAccount", this.isNewAccount)
      return result
    }
  }

  companion object {
    fun actionSplashFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)

    fun actionSplashFragmentToMainFragment(isNewAccount: Boolean = false): NavDirections =
        ActionSplashFragmentToMainFragment(isNewAccount)
  }
}
