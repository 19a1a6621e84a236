/*
 * Builds the navigation action from the login screen to the SMS code screen. Phone and code are
 * packed into a Bundle under the keys "phone" and "code".
 */
package com.mivelio.fastenergy.fragment.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToSmsCodeFragment(
    val phone: String,
    val code: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_loginFragment_to_smsCodeFragment

    /**
     * The destination must read its arguments under exactly these key names.
     */
    override fun getArguments(): Bundle = Bundle().apply {
      putString("phone", this@ActionLoginFragmentToSmsCodeFragment.phone)
      putString("code", this@ActionLoginFragmentToSmsCodeFragment.code)
    }
  }

  companion object {
    fun actionLoginFragmentToSmsCodeFragment(phone: String, code: String): NavDirections =
        ActionLoginFragmentToSmsCodeFragment(phone, code)
  }
}
