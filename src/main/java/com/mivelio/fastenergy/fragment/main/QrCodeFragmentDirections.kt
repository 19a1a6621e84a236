/*
 * Builds the single action from the QR code screen to the start rent screen, which carries the
 * code string. Only the companion factory can create it.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R

class QrCodeFragmentDirections private constructor() {
  private data class ActionQrCodeFragmentToStartRentFragment(
    val code: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_qrCodeFragment_to_startRentFragment

    /**
     * The code is stored under the key "code", which the start rent screen reads by that name.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("code", this.code)
        return result
      }
  }

  companion object {
    fun actionQrCodeFragmentToStartRentFragment(code: String): NavDirections =
        ActionQrCodeFragmentToStartRentFragment(code)
  }
}
