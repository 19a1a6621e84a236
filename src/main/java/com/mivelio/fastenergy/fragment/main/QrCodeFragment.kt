/*
 * Collects a station code through six input fields and sends it to StartRentViewModel for
 * checking. Typing a single character moves focus to the next field. Pressing delete in an empty
 * field moves focus back and clears the previous field. Every text change or key press re-runs
 * checkQrCodeValidity, so submit is enabled only while all six fields are filled. The fragment
 * observes initRentEventLiveData: success hides the keyboard and navigates to the start-rent
 * screen, and an error shows a dialog with the message.
 */
package com.mivelio.fastenergy.fragment.main

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.utils.MDUtil.textChanged
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.util.openKeyboard
import com.mivelio.fastenergy.util.setupFullscreen
import com.mivelio.fastenergy.vm.StartRentViewModel
import com.mivelio.fastenergy.vm.common.Status
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialFadeThrough
import kotlinx.android.synthetic.main.fragment_qr_code.view.*
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrCodeFragment : Fragment(R.layout.fragment_qr_code) {

    /**
     * Resolved lazily by Koin on first access, so the view model exists once the click listener or
     * observer first touches it.
     */
    private val viewModel by viewModel<StartRentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the fade-through applies to the navigation transitions into and out
        // of this screen.
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().qr_root.setupFullscreen(
            topView = requireView().cardHeaderTitleTextView,
            topMargin = resources.getDimension(R.dimen.spacing_24).toInt()
        )
        requireView().qrCodeBackImageView.setOnClickListener { findNavController().popBackStack() }

        // Sends the six fields joined together; checkQrCodeValidity keeps this button enabled only
        // when none of them is empty.
        requireView().qrCodeSubmitButton.setOnClickListener { viewModel.checkStation(getStationCode()) }

        // Bound to viewLifecycleOwner so the observer goes away with the view. A null
        // contentIfNotHandled ends handling, so an event that yields null neither navigates nor
        // opens a dialog again.
        viewModel.initRentEventLiveData.observe(viewLifecycleOwner, { event ->
            val state = event.contentIfNotHandled ?: return@observe
            when (state.status) {
                Status.SUCCESS -> {
                    // Hidden before navigating so the soft keyboard is not left open over the next
                    // screen.
                    hideKeyboard()
                    // A null data value is passed on as an empty string, because the navigation
                    // argument is non-null.
                    findNavController().navigate(
                        QrCodeFragmentDirections.actionQrCodeFragmentToStartRentFragment(
                            state.data ?: ""
                        )
                    )
                }
                Status.ERROR -> {
                    val errorDialog = MaterialAlertDialogBuilder(requireActivity()).setView(
                        R.layout.dialog_error
                    ).create()
                    // Transparent window background so only the shape drawn by dialog_error shows,
                    // not the default dialog frame.
                    errorDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    errorDialog.show()
                    // The close button and the message are looked up after show() because the
                    // dialog's layout is only inflated once it is shown; before that the lookup
                    // returns null.
                    errorDialog.findViewById<MaterialCardView>(R.id.button_close)?.setOnClickListener {
                        errorDialog.dismiss()
                    }
                    // If state.message is null, the TextView is simply left empty.
                    errorDialog.findViewById<TextView>(R.id.text_start_rent_error)?.text = state.message
                }
                else -> return@observe
            }
        })

        // The coroutine starts only once the fragment is resumed and is suspended whenever it
        // drops below resumed. The 200 ms pause gives the screen time to settle before the first
        // field requests the keyboard.
        lifecycleScope.launchWhenResumed {
            delay(200)
            requireView().qrCodeTextInputEditText1.openKeyboard()
        }

        // Focus moves forward only when the length is exactly 1; pasting two or more characters
        // into a field leaves focus where it is.
        requireView().qrCodeTextInputEditText1.textChanged {
            if (it.length == 1) {
                requireView().qrCodeTextInputEditText2.requestFocus()
                checkQrCodeValidity()
            }
            checkQrCodeValidity()
        }
        requireView().qrCodeTextInputEditText2.textChanged {
            if (it.length == 1) requireView().qrCodeTextInputEditText3.requestFocus()
            checkQrCodeValidity()
        }
        requireView().qrCodeTextInputEditText3.textChanged {
            if (it.length == 1) requireView().qrCodeTextInputEditText4.requestFocus()
            checkQrCodeValidity()
        }
        requireView().qrCodeTextInputEditText4.textChanged {
            if (it.length == 1) requireView().qrCodeTextInputEditText5.requestFocus()
            checkQrCodeValidity()
        }
        requireView().qrCodeTextInputEditText5.textChanged {
            if (it.length == 1) requireView().qrCodeTextInputEditText6.requestFocus()
            checkQrCodeValidity()
        }
        // The last field has no field after it, so it only updates the submit button's state.
        requireView().qrCodeTextInputEditText6.textChanged {
            checkQrCodeValidity()
        }

        // On delete in an empty field, jump back to the previous field and clear it
        requireView().qrCodeTextInputEditText2.setOnKeyListener { _: View, _: Int, event: KeyEvent ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            // Only key-down events reach this point, so a single press of delete is handled once
            // and not again on key-up.
            if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                // Focus jumps back only when this field is already empty. For example, with field
                // 3 empty, delete moves focus to field 2 and clears it; if field 3 still holds a
                // character, the normal delete removes it instead.
                if (requireView().qrCodeTextInputEditText2.text.toString().isEmpty()) {
                    requireView().qrCodeTextInputEditText1.requestFocus()
                    requireView().qrCodeTextInputEditText1.setText("")
                }
            }
            // Returning false below lets the field still process the key itself, so ordinary
            // deletion keeps working.
            checkQrCodeValidity()
            false
        }
        requireView().qrCodeTextInputEditText3.setOnKeyListener { _: View, _: Int, event: KeyEvent ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                if (requireView().qrCodeTextInputEditText3.text.toString().isEmpty()) {
                    requireView().qrCodeTextInputEditText2.requestFocus()
                    requireView().qrCodeTextInputEditText2.setText("")
                }
            }
            checkQrCodeValidity()
            false
        }
        requireView().qrCodeTextInputEditText4.setOnKeyListener { _: View, _: Int, event: KeyEvent ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                if (requireView().qrCodeTextInputEditText4.text.toString().isEmpty()) {
                    requireView().qrCodeTextInputEditText3.requestFocus()
                    requireView().qrCodeTextInputEditText3.setText("")
                }
            }
            checkQrCodeValidity()
            false
        }
        requireView().qrCodeTextInputEditText5.setOnKeyListener { _: View, _: Int, event: KeyEvent ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                if (requireView().qrCodeTextInputEditText5.text.toString().isEmpty()) {
                    requireView().qrCodeTextInputEditText4.requestFocus()
                    requireView().qrCodeTextInputEditText4.setText("")
                }
            }
            checkQrCodeValidity()
            false
        }
        requireView().qrCodeTextInputEditText6.setOnKeyListener { _: View, _: Int, event: KeyEvent ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                if (requireView().qrCodeTextInputEditText6.text.toString().isEmpty()) {
                    requireView().qrCodeTextInputEditText5.requestFocus()
                    requireView().qrCodeTextInputEditText5.setText("")
                }
            }
            checkQrCodeValidity()
            false
        }
    }

    /**
     * Concatenates the fields in order, and an empty field adds nothing; "A", "B", "1", "2", "3",
     * "4" gives "AB1234".
     */
    private fun getStationCode(): String {
        return "${
            requireView().qrCodeTextInputEditText1.text
        }${
            requireView().qrCodeTextInputEditText2.text
        }${
            requireView().qrCodeTextInputEditText3.text
        }${
            requireView().qrCodeTextInputEditText4.text
        }${
            requireView().qrCodeTextInputEditText5.text
        }${
            requireView().qrCodeTextInputEditText6.text
        }"
    }

    /**
     * Closes the soft keyboard whenever the fragment leaves the foreground, including when it
     * navigates away.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Called for all six fields, because any one of them may hold focus when the keyboard must
     * close.
     */
    private fun hideKeyboard() {
        hideKeyboardFrom(requireView().qrCodeTextInputEditText1)
        hideKeyboardFrom(requireView().qrCodeTextInputEditText2)
        hideKeyboardFrom(requireView().qrCodeTextInputEditText3)
        hideKeyboardFrom(requireView().qrCodeTextInputEditText4)
        hideKeyboardFrom(requireView().qrCodeTextInputEditText5)
        hideKeyboardFrom(requireView().qrCodeTextInputEditText6)
    }

    private fun hideKeyboardFrom(view: View) {
        val imm: InputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags of 0 ask the input method to hide unconditionally, using the window token of the
        // given view.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Checks only that each field is non-empty, not which characters it holds; a single blank
     * field keeps submit disabled.
     */
    private fun checkQrCodeValidity() {
        requireView().qrCodeSubmitButton.isEnabled =
            requireView().qrCodeTextInputEditText1.text.toString().isNotEmpty() &&
                    requireView().qrCodeTextInputEditText2.text.toString().isNotEmpty() &&
                    requireView().qrCodeTextInputEditText3.text.toString().isNotEmpty() &&
                    requireView().qrCodeTextInputEditText4.text.toString().isNotEmpty() &&
                    requireView().qrCodeTextInputEditText5.text.toString().isNotEmpty() &&
                    requireView().qrCodeTextInputEditText6.text.toString().isNotEmpty()
    }
}
