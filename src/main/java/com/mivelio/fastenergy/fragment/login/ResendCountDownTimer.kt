/*
 * Counts down the resend wait on the SMS code screen each second, keeping the fragment's resend
 * text unclickable and showing the seconds left until it finishes and re-enables it.
 */
package com.mivelio.fastenergy.fragment.login

import android.os.CountDownTimer
import com.mivelio.fastenergy.R
import kotlinx.android.synthetic.main.fragment_code.*

class ResendCountDownTimer(
    private val fragment: SmsCodeFragment,
    millis: Long
) :
    CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.resendTextView.isClickable = false
        // Integer division drops the remainder, so 29500 ms left shows 29.
        fragment.resendTextView.text =
            fragment.getString(
                R.string.you_can_resend,
                millisUntilFinished / 1000
            )
    }

    override fun onFinish() {
        fragment.resendTextView.isClickable = true
        fragment.resendTextView.text = fragment.getString(R.string.resend)
    }
}
