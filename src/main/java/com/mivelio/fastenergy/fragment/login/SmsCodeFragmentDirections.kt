/*
 * Builds the navigation action from the SMS code screen to the main screen. It puts the
 * isNewAccount flag into the argument bundle under the key "isNewAccount", and the flag is false
 * when no value is given.
 */
package com.mivelio.fastenergy.fragment.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R

public class SmsCodeFragmentDirections private constructor() {
  public companion object {
    public fun actionSmsCodeFragmentToMainFragment(isNewAccount: Boolean = false): NavDirections =
        ActionSmsCodeFragmentToMainFragment(isNewAccount)
  }

  private data class ActionSmsCodeFragmentToMainFragment(
    public val isNewAccount: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_smsCodeFragment_to_mainFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isNewAccount", this.isNewAccount)
      return result
    }
  }
}
