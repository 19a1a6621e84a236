/*
 * Shows a code-entry screen bound to EnterCodeViewModel and opens the keyboard on the code field
 * shortly after the screen resumes. It observes the view model's loading flag to toggle a loading
 * overlay, and its success and error events to show dialogs that carry the event's text. The
 * success dialog dismisses itself after 2.5 seconds, and dismissal pops the back stack to
 * mainFragment. The error dialog stays until its close card is tapped.
 */
package com.mivelio.fastenergy.fragment.menu.entercode

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.utils.MDUtil.textChanged
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.databinding.FragmentEnterCodeBinding
import com.mivelio.fastenergy.util.openKeyboard
import com.mivelio.fastenergy.vm.EnterCodeViewModel
import com.mivelio.fastenergy.vm.common.Event
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterCodeFragment : Fragment() {

    private lateinit var viewDataBinding: FragmentEnterCodeBinding
    private val enterCodeViewModel by viewModel<EnterCodeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Entry slides forward along the X axis and return slides backward, so the screen animates
        // in and out in opposite directions.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding viewLifecycleOwner lets layout expressions on the view model's
        // LiveData update only while this view exists.
        viewDataBinding = FragmentEnterCodeBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = enterCodeViewModel
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launchWhenResumed suspends until the fragment is resumed, and the keyboard is then
        // requested 200 ms later.
        lifecycleScope.launchWhenResumed {
            delay(200)
            view.findViewById<EditText>(R.id.input_code).openKeyboard()
        }

        enterCodeViewModel.isDataLoading.observe(viewLifecycleOwner) {
            viewDataBinding.layoutLoading.root.isVisible = it
        }

        enterCodeViewModel.congratsAlert.observe(viewLifecycleOwner) { event: Event<String> ->
            event.getContentIfNotHandled()?.let {
                val dialog = MaterialAlertDialogBuilder(
                    requireActivity()
                )
                    .setView(R.layout.dialog_congratulations).show()
                // After 2500 ms the dialog is closed and navigation returns to mainFragment, which
                // stays on the stack because inclusive is false.
                lifecycleScope.launchWhenResumed {
                    delay(2500)
                    dialog.dismiss()
                    findNavController().popBackStack(R.id.mainFragment, false)
                }

                dialog.setOnDismissListener {
                    findNavController().popBackStack(R.id.mainFragment, false)
                }

                // The body view is looked up after show(), and the safe call skips setting text if
                // the layout has no text_body.
                dialog.findViewById<TextView>(R.id.text_body)?.apply {
                    text = it
                }
            }
        }

        enterCodeViewModel.errorAlert.observe(viewLifecycleOwner) { event: Event<String> ->
            event.getContentIfNotHandled()?.let {
                val dialog = MaterialAlertDialogBuilder(requireActivity())
                    .setView(R.layout.dialog_error).create()
                // A transparent window background leaves only the dialog_error layout's own
                // drawing visible.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
                dialog.findViewById<MaterialCardView>(R.id.button_close)?.apply {
                    setOnClickListener { dialog.dismiss() }
                }
                dialog.findViewById<TextView>(R.id.text_start_rent_error)?.apply {
                    text = it
                }
            }
        }

        // Input of "123" keeps the submit button disabled, while "1234" or longer enables it.
        requireView().findViewById<EditText>(R.id.input_code).textChanged {
            requireView().findViewById<MaterialButton>(R.id.button_fill_form).apply {
                isEnabled = it.length >= 4
            }
        }
    }
}
