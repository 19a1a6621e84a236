/*
 * Drives the station request form. Data binding links the layout to a Koin-supplied view-model,
 * and this fragment wires the location-type spinner and the phone mask into it. It observes the
 * view-model's LiveData to fill the spinner, toggle a loading overlay, and show success or error
 * dialogs. onCreateView must run before setupListeners and setupSubscriptions, because both read
 * the binding it stores. A success dialog closes itself after 2.5 seconds and, once dismissed,
 * pops back to the main fragment.
 */
package com.mivelio.fastenergy.fragment.menu.powerbusiness

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.databinding.FragmentRequestStationBinding
import com.mivelio.fastenergy.vm.RequestStationViewModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel

class RequestStationFragment : Fragment() {

    /**
     * Resolved lazily by Koin on first access, which happens when onCreateView hands it to the
     * binding.
     */
    private val requestViewModel: RequestStationViewModel by viewModel()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: FragmentRequestStationBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = FragmentRequestStationBinding.inflate(inflater, container, false)
        dataBinding.viewModel = requestViewModel
        // Binds layout LiveData to the view's lifecycle rather than the fragment's, so updates
        // stop when the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding = dataBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupSubscriptions()
    }

    private fun setupListeners() {
        viewDataBinding.spinnerEvent.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Only the raw position is passed; the view-model is left to turn it into a
                // location type.
                requestViewModel.setLocationType(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Each 0 is one required digit and the other characters are inserted literally, so 12
        // digits are expected. For example, typing 123456789012 shows +12 345 678 90 12.
        val phoneListener =
            MaskedTextChangedListener("+[00] [000] [000] [00] [00]", viewDataBinding.inputPhone)

        viewDataBinding.inputPhone.apply {
            addTextChangedListener(phoneListener)
            // The same listener object is registered for text changes and for focus changes.
            onFocusChangeListener = phoneListener
        }

    }

    private fun setupSubscriptions() {
        requestViewModel.locationTypes.observe(viewLifecycleOwner) {
            // A new adapter is built on every emission, and the list is asserted non-null, so a
            // null emission throws.
            viewDataBinding.spinnerEvent.adapter = LocationTypeAdapter(requireContext(), it!!)
        }
        requestViewModel.isDataLoading.observe(viewLifecycleOwner) {
            viewDataBinding.layoutLoading.root.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Only a true content value opens the dialog; null or false does nothing.
        requestViewModel.congratsAlert.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { isShow ->
                if (isShow) {
                    MaterialAlertDialogBuilder(requireActivity())
                        .setView(R.layout.dialog_congratulations)
                        .setOnDismissListener {
                            // Whether the timer or the user dismisses the dialog, everything above
                            // mainFragment is popped, and mainFragment itself stays because
                            // inclusive is false.
                            findNavController().popBackStack(R.id.mainFragment, false)
                        }.show().apply {
                            // The 2500 ms delay runs only while the fragment is resumed and is
                            // cancelled with its lifecycle, so dismiss() is not reached after
                            // destruction.
                            this@RequestStationFragment.lifecycleScope.launchWhenResumed {
                                delay(2500)
                                dismiss()
                            }
                        }
                }
            }
        }

        // Each delivered error text opens a new dialog showing that text.
        requestViewModel.errorAlert.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { errorText ->
                MaterialAlertDialogBuilder(requireActivity())
                    .setView(R.layout.dialog_error).create().apply {
                        // Makes the window background transparent so the dialog's default
                        // background does not show behind the custom layout.
                        window?.apply {
                            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }
                        show()
                        // Looked up after show(), once the dialog's custom layout has been inflated.
                        findViewById<MaterialCardView>(R.id.button_close)?.setOnClickListener {
                            dismiss()
                        }
                        // With ?., a layout missing this id skips the assignment instead of
                        // throwing.
                        findViewById<TextView>(R.id.text_start_rent_error)?.text = errorText
                    }
            }
        }
    }
}
