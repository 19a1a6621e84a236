/*
 * Shows the gold account screen, binds it to GoldAccountViewModel and sends the user to card
 * selection when they tap buy. The chosen card comes back as a fragment result, and that result
 * starts the purchase in the view model. The view model's congrats and error events each open a
 * dialog, and closing either dialog pops this screen off the back stack. A loading flag from the
 * view model shows or hides a progress overlay. The result listener is registered in onCreate, so
 * it is in place before the user comes back from card selection.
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
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.databinding.FragmentGoldAccountBinding
import com.mivelio.fastenergy.vm.GoldAccountViewModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoldAccountFragment : Fragment() {

    private lateinit var viewDataBinding: FragmentGoldAccountBinding

    /**
     * With no secondary animator, only the fade plays and the default scale effect of the
     * fade-through is dropped.
     */
    private val materialFadeThrough: MaterialFadeThrough by lazy {
        MaterialFadeThrough().apply {
            secondaryAnimatorProvider = null
        }
    }

    private val goldViewModel: GoldAccountViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = materialFadeThrough
        returnTransition = materialFadeThrough
        // Leaving for card selection slides forward on the X axis, and coming back to this screen
        // slides the other way.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        // Gets the card picked on SelectCardFragment; Bundle.getLong returns 0 when CARD_KEY is
        // absent, so a missing id reaches purchaseClick as 0.
        setFragmentResultListener(SelectCardFragment.CARD_REQUEST_KEY) { _, bundle ->
            val cardId = bundle.getLong(SelectCardFragment.CARD_KEY)
            goldViewModel.purchaseClick(cardId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentGoldAccountBinding.inflate(inflater, container, false)
        // Setting the view lifecycle owner lets LiveData expressions in the layout update and stop
        // with this fragment's view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = goldViewModel
        // Kept for setupButton and the loading observer, which both need onCreateView to have run
        // first.
        viewDataBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButton()
        setupSubscriptions()
    }

    private fun setupSubscriptions() {
        goldViewModel.congratsAlert.observe(viewLifecycleOwner) {
            // A null value means there is no content to show, so no dialog opens.
            val text = it.contentIfNotHandled ?: return@observe
            val dialog = MaterialAlertDialogBuilder(requireActivity()).setView(R.layout.dialog_congratulations).show()
            dialog.findViewById<TextView>(R.id.text_body)?.text = text
            // Both the timer dismissal and a manual dismissal leave this screen.
            dialog.setOnDismissListener { findNavController().popBackStack() }
            // Close the congratulations dialog automatically after a short pause
            lifecycleScope.launchWhenResumed {
                delay(2500)
                dialog.dismiss()
            }
        }

        goldViewModel.errorAlert.observe(viewLifecycleOwner) {
            val text = it.contentIfNotHandled ?: return@observe
            val dialog = MaterialAlertDialogBuilder(requireActivity()).setView(R.layout.dialog_error).create()
            // Clears the text_get_gold label in this fragment's own layout, not in the dialog.
            requireView().findViewById<TextView>(R.id.text_get_gold).text = ""
            // A transparent window background lets the dialog layout's own card shape show instead
            // of the default dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            // The close button and the text are looked up after show() because that is when the
            // dialog's content view is inflated.
            dialog.findViewById<MaterialCardView>(R.id.button_close)?.setOnClickListener { dialog.dismiss() }
            dialog.findViewById<TextView>(R.id.text_start_rent_error)?.text = text
            dialog.setOnDismissListener { findNavController().popBackStack() }
        }

        goldViewModel.isDataLoading.observe(viewLifecycleOwner) {
            // The overlay is removed from layout with GONE, not just hidden, while nothing is
            // loading.
            viewDataBinding.layoutLoading.root.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun setupButton() {
        viewDataBinding.buttonBuy.setOnClickListener {
            // Opens card selection with the default isDebt of false.
            findNavController().navigate(GoldAccountFragmentDirections.actionGoldAccountFragmentToSelectCardFragment())
        }
    }
}
