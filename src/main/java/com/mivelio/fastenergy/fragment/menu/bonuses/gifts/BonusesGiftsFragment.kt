/*
 * Shows the list of bonus gifts and opens a gift request screen when one is tapped. The binding is
 * inflated in onCreateView, and initUi then registers observers for the gift list, the bonuses
 * value, the loading flag and errors, and builds the RecyclerView with its adapter. A gift list
 * switches the screen between the RecyclerView and an empty-state text. The adapter receives the
 * items and the bonuses value through separate calls. A tapped gift's integer id is passed on as a
 * string navigation argument.
 */
package com.mivelio.fastenergy.fragment.menu.bonuses.gifts

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.databinding.FragmentBonusesGiftsBinding
import com.mivelio.fastenergy.vm.BonusesGiftsViewModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import org.koin.androidx.viewmodel.ext.android.viewModel

class BonusesGiftsFragment : Fragment() {

    private val bonusesGiftsViewModel by viewModel<BonusesGiftsViewModel>()
    /**
     * Null until setupGiftsList runs; a new adapter is built on each view creation, so it always
     * belongs to the current RecyclerView.
     */
    private var bonusesGiftsListAdapter: BonusesGiftsListAdapter? = null

    private lateinit var viewDataBinding: FragmentBonusesGiftsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentBonusesGiftsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = bonusesGiftsViewModel
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {

        // This observer is registered before setupGiftsList creates the adapter, but LiveData only
        // delivers once the view lifecycle is started, after onViewCreated returns, so the adapter
        // already exists when the first list arrives.
        bonusesGiftsViewModel.bonusesGift.observe(viewLifecycleOwner) { items ->
            if (items.isEmpty()) {
                requireView().findViewById<TextView>(R.id.bonuses_rules_empty_state).isVisible =
                    true
                requireView().findViewById<RecyclerView>(R.id.bonuses_rules_gifts).isVisible = false
            } else {
                bonusesGiftsListAdapter?.submitList(items)
                requireView().findViewById<TextView>(R.id.bonuses_rules_empty_state).isVisible =
                    false
                requireView().findViewById<RecyclerView>(R.id.bonuses_rules_gifts).isVisible = true
            }
        }

        // The bonuses value goes to the adapter on its own, separately from gift list updates.
        bonusesGiftsViewModel.bonuses.observe(viewLifecycleOwner) {
            bonusesGiftsListAdapter?.setBonuses(it)
        }

        setupGiftsList()

        bonusesGiftsViewModel.isDataLoading.observe(viewLifecycleOwner) {
            viewDataBinding.layoutLoading!!.root.visibility = if (it) View.VISIBLE else View.GONE
        }

        bonusesGiftsViewModel.errorAlert.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                val alertDialog = MaterialAlertDialogBuilder(requireActivity())
                    .setView(R.layout.dialog_error)
                    .create()

                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.show()
                alertDialog.findViewById<MaterialCardView>(R.id.button_close)
                    ?.setOnClickListener { alertDialog.dismiss() }
                alertDialog.findViewById<TextView>(R.id.text_start_rent_error)?.text = it
            }
        }
    }

    private fun setupGiftsList() {
        // The click callback is a reference to onGiftClicked, so the adapter reports a gift id and
        // the fragment handles navigation.
        bonusesGiftsListAdapter = BonusesGiftsListAdapter(::onGiftClicked)
        requireView().findViewById<RecyclerView>(R.id.bonuses_rules_gifts).apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = bonusesGiftsListAdapter
        }
    }

    private fun onGiftClicked(id: Int) {
        // Navigation arguments carry the id as a String, so the int is converted; for example, 42
        // becomes "42" under the key id.
        findNavController().navigate(
            BonusesGiftsFragmentDirections.actionBonusesGiftsFragmentToRequestGiftFragment(
                id.toString()
            )
        )
    }
}
