/*
 * Shows the purchase screen for the code passed in the navigation arguments, and passes that code
 * to the view model that performs the purchase. The purchase button checks the number of available
 * payment cards. With at least one card it opens card selection, and the chosen card id comes back
 * as a fragment result that starts the purchase; with none it offers the wallet. The view model's
 * success and error events each show a dialog whose dismissal returns to the main screen, and its
 * loading flag shows or hides an overlay.
 */
package com.mivelio.fastenergy.fragment.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.databinding.FragmentPurchaseBinding
import com.mivelio.fastenergy.vm.PurchaseViewModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PurchaseFragment : Fragment() {

    private lateinit var viewDataBinding: FragmentPurchaseBinding
    private val args: PurchaseFragmentArgs by navArgs()
    /**
     * Koin passes args.code to the view model the first time it is used, so the navigation
     * arguments are read at that moment.
     */
    private val purchaseViewModel: PurchaseViewModel by viewModel { parametersOf(args.code) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and return move on the Z axis; exit and reenter, used when going on to other
        // screens, move on the X axis.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        // The selected card id comes back from the card selection screen
        setFragmentResultListener(SelectCardFragment.CARD_REQUEST_KEY) { _, bundle ->
            bundle.getLong(SelectCardFragment.CARD_KEY).also {
                // Bundle.getLong returns 0 when the key is absent, so a result without a card id
                // still calls purchase with 0.
                purchaseViewModel.purchase(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentPurchaseBinding.inflate(inflater, container, false).apply {
            // Giving the binding the view lifecycle lets LiveData bound in the layout update the
            // views and stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = purchaseViewModel
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a non-null contentIfNotHandled shows a dialog, so an event that returns null, for
        // example after a configuration change, opens nothing.
        purchaseViewModel.congratsAlert.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { data ->
                val dialog = MaterialAlertDialogBuilder(requireActivity())
                    .setView(R.layout.dialog_congratulations)
                    .show()
                // The text is set after show(), because the dialog's content only exists once it
                // is shown.
                dialog.findViewById<TextView>(R.id.text_body)?.text = data
                // Both ways of closing, the user dismissing it or the timer below, run this
                // listener and pop back to mainFragment, which stays on the stack because
                // inclusive is false.
                dialog.setOnDismissListener {
                    findNavController().popBackStack(R.id.mainFragment, false)
                }
                // launchWhenResumed suspends the delay while the fragment is not resumed, so the
                // 2500 ms timer only runs down while the screen is resumed, and then dismisses the
                // dialog.
                lifecycleScope.launchWhenResumed {
                    delay(2500L)
                    dialog.dismiss()
                }
            }
        }
        purchaseViewModel.errorAlert.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { data ->
                MaterialAlertDialogBuilder(requireActivity())
                    .setView(R.layout.dialog_error)
                    .create()
                    .apply {
                        // A transparent window background lets the custom layout set its own shape
                        // instead of showing the default dialog background.
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }.also { dialog ->
                        // The content is installed by show(), so the close button is found after it.
                        dialog.show()
                        dialog.findViewById<MaterialCardView>(R.id.button_close)?.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.findViewById<TextView>(R.id.text_start_rent_error)?.text = data
                        dialog.setOnDismissListener {
                            findNavController().popBackStack(R.id.mainFragment, false)
                        }
                    }
            }
        }
        purchaseViewModel.isDataLoading.observe(viewLifecycleOwner) {
            viewDataBinding.layoutLoading.root.visibility =
                if (it) View.VISIBLE else View.GONE
        }
        // The profile loads only while observed; availablePaymentCardsSize reads its value.
        purchaseViewModel.profile.observe(viewLifecycleOwner) {}

        viewDataBinding.buttonPurchase.setOnClickListener {
            // A count of zero means no card can be chosen, so the no-card alert opens instead of
            // card selection.
            if (purchaseViewModel.availablePaymentCardsSize > 0) {
                // Card selection opens with isDebt left at false.
                findNavController().navigate(PurchaseFragmentDirections.actionPurchaseFragmentToSelectCardFragment())
            } else {
                alertNoDefaultCard()
            }
        }


    }

    /**
     * The positive button opens the wallet; Cancel leaves this screen by popping back to
     * mainFragment.
     */
    private fun alertNoDefaultCard() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.default_card_title)
            .setMessage(R.string.default_card_message)
            .setPositiveButton(getString(R.string.default_card_button)) { _, _ ->
                toWallet()
            }
            .setNegativeButton("Cancel") { _, _ ->
                findNavController().popBackStack(R.id.mainFragment, false)
            }
            .show()
    }

    private fun toWallet() {
        findNavController().navigate(PurchaseFragmentDirections.actionPurchaseFragmentToWalletFragment())
    }
}
