/*
 * Shows the user's cards in a spinner and pays with the chosen one. Cards come from the view model
 * as a status-tagged resource and fill a CardAdapter, and each selection is passed back through
 * onCardSelected. On pay, the isDebt argument picks the route. For a debt the view model repays,
 * and its debtEvent either pops the screen or shows an error dialog that also pops on dismiss.
 * Otherwise the card id is returned as a fragment result and the screen is popped. The loading
 * overlay is driven both by the cards status and by isDataLoading.
 */
package com.mivelio.fastenergy.fragment.main

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.databinding.FragmentSelectCardBinding
import com.mivelio.fastenergy.domain.Card
import com.mivelio.fastenergy.util.DropdownArrayAdapter
import com.mivelio.fastenergy.vm.SelectCardViewModel
import com.mivelio.fastenergy.vm.common.Status
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectCardFragment : Fragment() {

    /**
     * Both constants hold the same string, so the request key and the bundle key for the card id
     * are equal.
     */
    companion object {
        const val CARD_REQUEST_KEY = "CARD_REQUEST_KEY"
        const val CARD_KEY = "CARD_REQUEST_KEY"
    }

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var viewDataBinding: FragmentSelectCardBinding

    private val viewModel: SelectCardViewModel by viewModel()

    private val args by navArgs<SelectCardFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward X-axis motion on entering, backward on leaving.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding =
            FragmentSelectCardBinding.inflate(inflater, container, false).apply {
                // Lets binding expressions observe LiveData for as long as the view lives.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@SelectCardFragment.viewModel
            }

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupSubscriptions()
    }

    private fun setupListeners() {
        viewDataBinding.spinnerCard.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Safe cast: any selected item that is not a Card reaches onCardSelected as null.
                val card = viewDataBinding.spinnerCard.selectedItem as? Card
                viewModel.onCardSelected(card)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        viewDataBinding.buttonPay.setOnClickListener {
            // Requires a Card to be selected here; the hard cast throws on anything else, null
            // included.
            val card = viewDataBinding.spinnerCard.selectedItem as Card

            if(args.isDebt) {

                viewModel.repayDebt(card)

            } else {
                // Only the card id is returned, read by the receiver under CARD_KEY.
                setFragmentResult(CARD_REQUEST_KEY, bundleOf(Pair(CARD_KEY, card.id)))
                findNavController().popBackStack()
            }
        }
    }

    private fun setupSubscriptions() {
        viewModel.cards.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // A null list still replaces the adapter, with an empty one.
                Status.SUCCESS -> {
                    viewDataBinding.layoutLoading.root.visibility = View.GONE
                    val adapter =
                        CardAdapter(
                            requireContext(),
                            resource.data ?: emptyList()
                        )
                    viewDataBinding.spinnerCard.adapter = adapter
                }
                Status.ERROR -> {
                    viewDataBinding.layoutLoading.root.visibility = View.GONE
                }
                Status.LOADING -> {
                    viewDataBinding.layoutLoading.root.visibility = View.VISIBLE
                }
            }
        }

        // This and the cards observer both set the same overlay, so the latest emission from
        // either decides its visibility.
        viewModel.isDataLoading.observe(viewLifecycleOwner) { isLoading ->
            viewDataBinding.layoutLoading.root.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }

        viewModel.debtEvent.observe(viewLifecycleOwner) { isDebtRepaid ->
            isDebtRepaid.getContentIfNotHandled()?.let {
                // true means the repayment succeeded and the screen closes; false shows the error
                // dialog.
                if (it) {
                    findNavController().popBackStack()
                } else {
                    showError()
                }
            }
        }
    }

    private fun showError() {
        val dialog = MaterialAlertDialogBuilder(requireActivity())
            .setView(R.layout.dialog_error)
            .create()

        // Transparent window so only the custom layout's own background is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Every way of dismissing, the close button included, also leaves this screen.
        dialog.setOnDismissListener {
            findNavController().popBackStack()
        }

        dialog.show()

        // Looked up after show(), because the dialog's content views only exist once it is shown.
        dialog.findViewById<MaterialCardView>(R.id.button_close)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.text_start_rent_error)?.text = getString(R.string.payment_not_successfull)
    }

    class CardAdapter(context: Context, list: List<Card>)
        : DropdownArrayAdapter<Card>(context, list, context.getString(R.string.select_card)) {

        override fun setItemForType(view: View, item: Card?) {
            // A null item shows the select_card text instead of a card name.
            view.findViewById<TextView>(R.id.text_name).text = item?.name ?: context.getString(R.string.select_card)
        }
    }
}
