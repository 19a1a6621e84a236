/*
 * Drives the phone-number login screen: it checks the entered number, asks the view model for a
 * code, and moves to the SMS code screen when the view model posts a login event. The submit
 * button is enabled only while the agreement box is checked and the phone view reports a valid
 * number. refreshSubmitButton recomputes that state after every checkbox change and every text
 * edit. View model LiveData drives a loading overlay, navigation and an error dialog. Each event's
 * content is read through getContentIfNotHandled and is acted on only when that returns non-null.
 */
package com.mivelio.fastenergy.fragment.login

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.util.openKeyboard
import com.mivelio.fastenergy.util.removeSpaces
import com.mivelio.fastenergy.util.setupFullscreen
import com.mivelio.fastenergy.vm.LoginViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Wait applied after the fragment reaches the resumed state and before the keyboard is requested,
 * in both launchWhenResumed blocks.
 */
private const val KEYBOARD_SHOW_DELAY_MILLIS = 200L

class LoginFragment : Fragment(R.layout.fragment_login) {

    /**
     * Resolved from Koin on first use. NONE skips locking, which holds as long as it is only read
     * on the main thread, as every use here is.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<LoginViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter fades through. Exit slides forward on the X axis when leaving for the next screen,
        // and reenter slides back when returning.
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loginRoot = requireView().findViewById<ConstraintLayout>(R.id.login_root)
        val toolbarLayout = requireView().findViewById<FrameLayout>(R.id.toolbar_layout)
        loginRoot.setupFullscreen(toolbarLayout)

        // launchWhenResumed suspends this block while the fragment is not resumed, so the delay
        // and the keyboard request happen only once it is on screen.
        lifecycleScope.launchWhenResumed {
            delay(KEYBOARD_SHOW_DELAY_MILLIS)
            val phoneNumberEditText = requireView().findViewById<EditText>(R.id.et_phone_number)
            phoneNumberEditText.openKeyboard()
        }

        val submitButton: MaterialButton = requireView().findViewById(R.id.submitButton)
        submitButton.setOnClickListener {
            val phoneEditText = requireView().findViewById<CountryPhoneView>(R.id.layoutInputPhone)
            // Spaces are stripped before both the pattern check and getCode, so "+7 912 345" is
            // checked and sent as "+7912345".
            val phoneText = phoneEditText.text.removeSpaces()
            // Both checks must pass. A number that matches Patterns.PHONE but that the phone view
            // rejects still shows the snackbar.
            if (Patterns.PHONE.matcher(phoneText).matches() &&
                phoneEditText.isValidNumber) {
                viewModel.getCode(phoneText)
            } else {
                Snackbar.make(requireView().findViewById(R.id.login_root), R.string.invalid_phone, Snackbar.LENGTH_SHORT)
                    .show()
            }
        }

        val agreementCheckBox = requireView().findViewById<MaterialCheckBox>(R.id.agreementCheckBox)
        // Ticking or unticking the agreement re-evaluates whether submit may be pressed.
        agreementCheckBox.setOnCheckedChangeListener { _, _ ->
            refreshSubmitButton()
        }

        val phoneEditText = requireView().findViewById<CountryPhoneView>(R.id.layoutInputPhone)
        phoneEditText.addChangeListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Runs after every edit, so the button follows the number's validity keystroke by
            // keystroke.
            override fun afterTextChanged(s: Editable) =
                refreshSubmitButton()
        })

        viewModel.progressLiveData.observe(viewLifecycleOwner) { progressParameters ->
            val loadingView = requireView().findViewById<View>(R.id.loadingConstraintLayout)
            // Any non-empty progress value shows the overlay, and an empty one hides it again.
            if (progressParameters.isNotEmpty()) {
                loadingView.visibility = View.VISIBLE
            } else {
                loadingView.visibility = View.GONE
            }
        }

        viewModel.loginEventLiveData.observe(viewLifecycleOwner) { loginEvent ->
            loginEvent.getContentIfNotHandled()?.let {
                // The phone argument is read again from the view with spaces removed. The code
                // comes from the event content.
                findNavController()
                    .navigate(
                        LoginFragmentDirections.actionLoginFragmentToSmsCodeFragment(
                            requireView().findViewById<CountryPhoneView>(R.id.layoutInputPhone).text.removeSpaces(),
                            it.code
                        )
                    )
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { errorEvent ->
            errorEvent.getContentIfNotHandled()?.let { errorMessage ->
                val dialog = MaterialAlertDialogBuilder(requireActivity()).setView(R.layout.dialog_error).create()
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
                // Views are looked up after show() because the builder's custom view is installed
                // when the dialog is first shown. Before that, the safe calls would find nothing.
                dialog.findViewById<MaterialCardView>(R.id.button_close)?.setOnClickListener { dialog.dismiss() }
                dialog.findViewById<TextView>(R.id.text_start_rent_error)?.text = errorMessage
            }
        }

        requireView().findViewById<TextView>(R.id.termsAndConditionsTextView).setOnClickListener {
            // Hands the terms page to whatever app handles ACTION_VIEW for web links, typically a
            // browser.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/terms-and-conditions")))
        }

        requireView().findViewById<TextView>(R.id.privacyPolicyTextView).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy-policy")))
        }

        // Sets the initial enabled state before any listener has fired, so submit starts disabled
        // until both conditions hold.
        refreshSubmitButton()

        lifecycleScope.launchWhenResumed {
            delay(KEYBOARD_SHOW_DELAY_MILLIS)

            // The second delayed request goes through the phone view and passes login_root to
            // showKeyboard.
            requireView().findViewById<CountryPhoneView>(R.id.layoutInputPhone)
                .showKeyboard(requireView().findViewById<ConstraintLayout>(R.id.login_root))
        }
    }

    /**
     * Returns nothing and writes isEnabled directly. For example, a checked box with an invalid
     * number gives false, and the button is disabled.
     */
    private fun refreshSubmitButton() {
        val submitButton = requireView().findViewById<MaterialButton>(R.id.submitButton)
        val agreementCheckBox = requireView().findViewById<MaterialCheckBox>(R.id.agreementCheckBox)
        val phoneEditText = requireView().findViewById<CountryPhoneView>(R.id.layoutInputPhone)

        submitButton.isEnabled = agreementCheckBox.isChecked && phoneEditText.isValidNumber
    }

}
