/*
 * Shows the user's saved cards in a vertical list backed by WalletViewModel, and switches to an
 * empty-state text when the list is null or empty. Adding a card first needs a country id. When
 * none is set (0), the view model is asked for the country list, and its showDialogCountry event
 * opens a picker whose result goes back through putCountryId. Otherwise the add button goes
 * straight to the card activity. Cards are reloaded on every resume, and the adapter's callbacks
 * open dialogs that show a message, set a default card or delete one.
 */
package com.mivelio.fastenergy.fragment.wallet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.fragment.main.SelectCountryDialogFragment
import com.mivelio.fastenergy.vm.WalletViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletFragment : Fragment(R.layout.fragment_wallet) {

    /**
     * Created in setupRecycler at the end of onViewCreated; the safe call in the cards observer
     * skips submitList while it is still null.
     */
    private var cardsAdapter: CardListAdapter? = null

    private val viewModel: WalletViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward (true) for enter and exit and backward (false) for return and reenter, so the
        // slide direction follows the navigation direction.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialButton>(R.id.button_add).setOnClickListener {
            // Zero means no country is chosen yet; the result listener below also stores 0 when
            // the dialog returns no id.
            if (viewModel.getCountryId() == 0){
                viewModel.getCountriesList()

            } else {
                findNavController().navigate(WalletFragmentDirections.actionWalletFragmentToCardActivity())
            }
        }

        // A null list is submitted as empty, and both null and empty lists hide the recycler in
        // favour of the empty text.
        viewModel.cards.observe(viewLifecycleOwner) { cards ->
            cardsAdapter?.submitList(cards ?: emptyList())
            if (cards.isNullOrEmpty()) {
                showEmptyState()
            } else {
                hideEmptyState()
            }
        }

        // Navigates each time the view model emits this event; the emitted value itself is
        // ignored.
        viewModel.toAddCardActivity.observe(viewLifecycleOwner) {
            findNavController().navigate(WalletFragmentDirections.actionWalletFragmentToCardActivity())
        }

        viewModel.showDialogCountry.observe(viewLifecycleOwner) { countries ->
            if (countries.getContentIfNotHandled() != null) {
                activity?.let {
                    SelectCountryDialogFragment.newInstance(countries.peekContent())
                        .show(it.supportFragmentManager.beginTransaction(), "dialog")
                }
            }
        }

        // Registered on the activity's fragment manager, the same one the dialog is shown with,
        // and tied to this fragment's lifecycle; the id arrives as a string and is parsed with
        // toInt.
        requireActivity().supportFragmentManager
            .setFragmentResultListener(SelectCountryDialogFragment.COUNTRY_REQUIRE_KEY, this) { _, bundle ->
                viewModel.putCountryId(bundle.getString(SelectCountryDialogFragment.COUNTRY_ID)?.toInt() ?: 0)
            }
        // Runs after the observers are registered; LiveData delivers only once the view lifecycle
        // is started, which is after this method returns.
        setupRecycler()
    }

    private fun showEmptyState() {
        requireView().findViewById<RecyclerView>(R.id.recycler_cards).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.walletEmptyText).visibility = View.VISIBLE
    }

    private fun hideEmptyState() {
        requireView().findViewById<RecyclerView>(R.id.recycler_cards).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.walletEmptyText).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so a card added in the card activity appears when the user
        // comes back.
        viewModel.updateCards()
    }

    private fun setupRecycler() {
        cardsAdapter = CardListAdapter(::onShowMessage, ::onCardClick, ::onCardLongClick)
        requireView().findViewById<RecyclerView>(R.id.recycler_cards).apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = cardsAdapter
        }
    }

    private fun onCardLongClick(id: Long) {
        // The card is deleted only from the positive button; the cancel button has no listener and
        // just dismisses.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_card)
            .setMessage(R.string.delete_card_message)
            .setPositiveButton(getString(R.string.delete)) { _, _ ->
                viewModel.deleteCard(id)
            }
            .setNegativeButton(getString(R.string.cancel_fast), null)
            .show()
    }

    private fun onShowMessage(message: String, isAvailable: Boolean) {
        // isAvailable picks the info or the error layout; the lookups below use safe calls, so
        // either layout may lack a view.
        val dialog = MaterialAlertDialogBuilder(requireActivity())
            .setView(if (isAvailable) R.layout.dialog_info else R.layout.dialog_error)
            .create()
        // A transparent window background lets the layout's own background show instead of the
        // dialog's default one.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        // The close button and the text are looked up after show(), because the dialog's content
        // views exist only once it is shown.
        dialog.findViewById<MaterialCardView>(R.id.button_close)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.text_start_rent_error)?.text = message
    }

    private fun onCardClick(id: Long) {
        // show() returns the dialog already shown, so its views can be found right away.
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(R.layout.dialog_default_card)
            .show()

        dialog.findViewById<MaterialButton>(R.id.button_continue)?.setOnClickListener {
            viewModel.setDefaultCard(id)
            // Dismissing the dialog any other way leaves the default card unchanged.
            dialog.dismiss()
        }
    }
}
