/*
 * Shows the fee terms of the order passed in through navigation arguments as a fixed six-row list.
 * The view binding lives only between onCreateView and onDestroyView, and onViewCreated must set
 * up the recycler before filling it. All four transitions slide along the X axis, forward on enter
 * and exit and backward on return and reenter.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.databinding.FragmentFeesBinding
import com.mivelio.fastenergy.fragment.main.adapter.FeeListItem
import com.mivelio.fastenergy.fragment.main.adapter.FeesListAdapter
import com.mivelio.fastenergy.fragment.main.adapter.VerticalMarginItemDecorator
import com.google.android.material.transition.MaterialSharedAxis

class FeesFragment : Fragment() {

    private val args by navArgs<FeesFragmentArgs>()

    private var _binding: FragmentFeesBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var feesAdapter: FeesListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        _binding = FragmentFeesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        // Must follow setupRecycler, since submitList on a still-null feesAdapter would silently
        // drop the list.
        populateList()
    }

    private fun populateList() {
        // Row order is fixed here; each row pairs an icon with one value from args.order.fees, and
        // the return rules and deposit rows share an icon.
        val feesList = listOf(
            FeeListItem(
                R.drawable.ic_fees_1,
                args.order.fees.freeTime
            ),
            FeeListItem(
                R.drawable.ic_fees_3,
                args.order.fees.hourlyRate
            ),
            FeeListItem(
                R.drawable.ic_fees_4,
                args.order.fees.dailyRate
            ),
            FeeListItem(
                R.drawable.ic_fees_5,
                args.order.fees.returnRules
            ),
            FeeListItem(
                R.drawable.ic_fees_5,
                args.order.fees.deposit
            ),
            FeeListItem(
                R.drawable.ic_fees_2,
                args.order.fees.totalMax
            )
        )
        feesAdapter?.submitList(feesList)
    }

    private fun setupRecycler() {
        feesAdapter = FeesListAdapter()
        binding.recyclerFees.apply {
            this.layoutManager = LinearLayoutManager(binding.recyclerFees.context, RecyclerView.VERTICAL, false)
            this.adapter = feesAdapter
            // getDimension gives pixels as a Float and toInt truncates, so 52.5px becomes a 52px
            // margin between rows.
            this.addItemDecoration(
                VerticalMarginItemDecorator(this.resources.getDimension(R.dimen.spacing_20).toInt())
            )
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no view after it is destroyed, while the fragment itself
        // may live on.
        _binding = null
        super.onDestroyView()
    }
}
