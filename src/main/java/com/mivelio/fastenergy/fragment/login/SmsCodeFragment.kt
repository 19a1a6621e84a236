/*
 * Runs the SMS code entry screen. It shows the phone number from the navigation args, prefills any
 * code passed in, and sends the phone number and typed code to the view model on submit. View
 * model live data shows or hides a loading overlay, navigates to the main screen after login, or
 * shows an error toast. Each event is acted on only once through contentIfNotHandled. One
 * 30-second timer limits resending: it starts when the view is created and on each resend, and it
 * is cancelled when the view is destroyed.
 */
package com.mivelio.fastenergy.fragment.login

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.util.openKeyboard
import com.mivelio.fastenergy.util.setupFullscreen
import com.mivelio.fastenergy.vm.SmsCodeViewModel
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import kotlinx.android.synthetic.main.fragment_code.*
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmsCodeFragment : Fragment(R.layout.fragment_code) {

    private val viewModel: SmsCodeViewModel by viewModel()

    private val args: SmsCodeFragmentArgs by navArgs()

    private val phone by lazy {
        args.phone
    }

    private val code by lazy {
        args.code
    }

    /**
     * The timer belongs to the fragment rather than its view, so the same instance is reused if
     * the view is recreated.
     */
    private val countDownTimer by lazy {
        ResendCountDownTimer(this, 30000L)
    }

    private fun hideKeyboardFrom(view: View) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ConstraintLayout>(R.id.sms_root)
            .setupFullscreen(requireView().findViewById<FrameLayout>(R.id.toolbar_layout))

        hintTextView.text = "${getString(R.string.enter_4_digits_code)} $phone"

        resendTextView.setOnClickListener {
            viewModel.getCode(phone)
            // Starting the timer again makes the resend text unclickable until the new countdown
            // finishes.
            countDownTimer.start()
        }

        // Starting the timer here applies the wait on arrival too, so the first code cannot be
        // requested again until 30 s have passed.
        countDownTimer.start()

        submitButton.setOnClickListener {
            hideKeyboardFrom(codeTextInputEditText)
            // The !! relies on the field holding text. Submit is enabled only when
            // refreshSubmitButton finds the text neither null nor blank.
            viewModel.login(phone, codeTextInputEditText.text!!.toString())
        }

        codeTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                refreshSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // The code is set after the watcher is attached, so a prefilled code runs
        // refreshSubmitButton and can enable submit.
        codeTextInputEditText.setText(code)

        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            // The overlay is visible whenever the progress value is non-empty and hidden once it
            // becomes empty.
            loadingConstraintLayout.isGone = it.isEmpty()
        }

        viewModel.apply {
            // The event content becomes the main screen's isNewAccount argument.
            loginEventLiveData.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let { newAccount ->
                    findNavController().navigate(
                        SmsCodeFragmentDirections.actionSmsCodeFragmentToMainFragment(
                            newAccount
                        )
                    )
                }
            }

            errorEventLiveData.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let { error ->
                    Toast.makeText(
                        requireContext(),
                        error.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        // Sets the initial enabled state whether or not the setText call above triggered the
        // watcher.
        refreshSubmitButton()
        // Open the keyboard shortly after the screen resumes
        lifecycleScope.launchWhenResumed {
            delay(200)
            codeTextInputEditText.openKeyboard()
        }

        icon_back.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further ticks, which would otherwise reach resendTextView after the view is gone.
        countDownTimer.cancel()
    }

    private fun refreshSubmitButton() {
        // Whitespace-only input counts as blank, so "  " keeps submit disabled.
        submitButton.isEnabled = !codeTextInputEditText.text.isNullOrBlank()
    }
}
