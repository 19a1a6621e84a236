/*
 * Collects delivery details for a gift and passes them to a view model built with the gift id from
 * the navigation arguments. The send button reads five text fields at click time and hands their
 * strings to onRequestGiftClicked. The view model's profile, loading flag and one-shot success and
 * error events then drive the screen. A success event shows a dialog whose dismissal pops back to
 * the bonuses screen, while an error event shows a closable error dialog and leaves the form as it
 * was. Every lookup goes through requireView(), so listeners and observers are set up only once
 * onViewCreated runs.
 */
package com.mivelio.fastenergy.fragment.menu.bonuses.requestgift

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.databinding.FragmentRequestGiftBinding
import com.mivelio.fastenergy.util.CountryHelper
import com.mivelio.fastenergy.util.openKeyboard
import com.mivelio.fastenergy.vm.RequestGiftViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RequestGiftFragment : Fragment() {
    private val args by navArgs<RequestGiftFragmentArgs>()
    /**
     * The gift id from the arguments is handed to Koin as the view model's creation parameter.
     */
    private val requestGiftViewModel by viewModel<RequestGiftViewModel> { parametersOf(args.id) }
    /**
     * Assigned in onCreateView and later read by the loading observer.
     */
    private lateinit var viewDataBinding: FragmentRequestGiftBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward horizontal slide on entry and a reverse slide when returning.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        FragmentRequestGiftBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Lets the layout's bindings observe LiveData for as long as the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = requestGiftViewModel

            viewDataBinding = this
            // This return exits onCreateView itself with the inflated root.
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initListeners()
    }

    private fun initListeners() {
        // Empty fields are passed on as empty strings.
        requireView().findViewById<MaterialButton>(R.id.get_gift_send_btn).setOnClickListener {
            requestGiftViewModel.onRequestGiftClicked(
                requireView().findViewById<EditText>(R.id.get_gift_full_name_et).text.toString(),
                requireView().findViewById<EditText>(R.id.get_gift_email_et).text.toString(),
                requireView().findViewById<EditText>(R.id.get_gift_city_et).text.toString(),
                requireView().findViewById<EditText>(R.id.get_gift_address_et).text.toString(),
                requireView().findViewById<EditText>(R.id.get_gift_comment_et).text.toString(),
            )
        }
    }

    private fun initUi() {

        // Suspends until the fragment is resumed, then waits 200 ms before focusing the name field
        // and opening the keyboard.
        lifecycleScope.launchWhenResumed {
            delay(200)
            requireView().findViewById<EditText>(R.id.get_gift_full_name_et).openKeyboard()
        }

        // With no country in the profile, the name is set to null and an empty code is given to
        // CountryHelper.
        requestGiftViewModel.profile.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.get_gift_country_txt).text =
                it.data?.country?.name
            requireView().findViewById<ImageView>(R.id.get_gift_country_flag).setImageResource(
                CountryHelper.getCountryFlag(
                    it.data?.country?.code ?: ""
                )
            )
        }

        requestGiftViewModel.isDataLoading.observe(viewLifecycleOwner) {
            viewDataBinding.layoutLoading.root.isVisible = it
        }

        // The block runs only when contentIfNotHandled returns non-null content.
        requestGiftViewModel.successAlert.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // show() builds and displays the dialog, so the lookups below find its views.
                val alertDialog: AlertDialog =
                    MaterialAlertDialogBuilder(requireActivity())
                        .setView(R.layout.dialog_invoice)
                        .show()
                alertDialog.findViewById<TextView>(R.id.text_body)?.text = it
                alertDialog.findViewById<TextView>(R.id.button_continue)?.text =
                    getString(R.string.bonuses_get_gift_close)

                // Any dismissal, whether by button, back press or touch outside, pops back to
                // bonusesFragment and keeps it on the stack.
                alertDialog.setOnDismissListener {
                    findNavController().popBackStack(
                        R.id.bonusesFragment,
                        false
                    )
                }
                alertDialog.findViewById<MaterialButton>(R.id.button_continue)?.setOnClickListener {
                    alertDialog.dismiss()
                }
                // Plays on the fragment's own view while the dialog is open.
                requireView().findViewById<LottieAnimationView>(R.id.et_gift_anim)
                    .playAnimation()
            }
        }
        requestGiftViewModel.errorAlert.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // create() is used instead of show() so the window background can be made
                // transparent first.
                val alertDialog: AlertDialog =
                    MaterialAlertDialogBuilder(requireActivity())
                        .setView(R.layout.dialog_error)
                        .create()
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.show()
                // Looked up after show(), when the dialog's views exist.
                alertDialog.findViewById<MaterialCardView>(R.id.button_close)
                    ?.setOnClickListener {
                        alertDialog.dismiss()
                    }
                // The error text arrives in the event and is shown in the dialog's body.
                alertDialog.findViewById<TextView>(R.id.text_start_rent_error)?.text = it
            }
        }
    }
}
