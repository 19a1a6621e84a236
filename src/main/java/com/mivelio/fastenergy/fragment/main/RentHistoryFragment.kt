/*
 * Shows the user's rental orders in a vertical list fed by a view model, and swaps in an
 * empty-state text when there are none. onViewCreated holds back the enter transition until the
 * first draw, builds the list and its adapter, and then observes the orders. Each emission goes to
 * handleHistory, which submits the list, replays the layout animation and chooses which of the two
 * views is visible. Tapping an order opens its detail screen, with the tapped row as a shared
 * element.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.databinding.ItemOrderBinding
import com.mivelio.fastenergy.dto.OrderDto
import com.mivelio.fastenergy.fragment.main.adapter.RentHistoryListAdapter
import com.mivelio.fastenergy.fragment.main.adapter.VerticalMarginItemDecorator
import com.mivelio.fastenergy.vm.RentHistoryViewModel
import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialSharedAxis
import org.koin.androidx.viewmodel.ext.android.viewModel

class RentHistoryFragment : Fragment() {

    private var historyAdapter: RentHistoryListAdapter? = null
    private val historyViewModel by viewModel<RentHistoryViewModel>()
    /**
     * A single lazily built instance serves as both the exit and the reenter transition, so
     * leaving and returning use the same 400 ms elevation scale.
     */
    private val elevationScale by lazy { MaterialElevationScale(false).apply { duration = 400 } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = elevationScale
        reenterTransition = elevationScale
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_rent_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition waits until the pre-draw listener fires, so it runs on a laid-out
        // view rather than an empty one.
        postponeEnterTransition()
        OneShotPreDrawListener.add(view) { startPostponedEnterTransition() }
        // This must run before observe, because the adapter is created here and handleHistory
        // skips submitList while historyAdapter is null.
        setupRecycler()
        historyViewModel.orders.observe(viewLifecycleOwner, ::handleHistory)
    }

    private fun handleHistory(list: List<OrderDto>) {
        historyAdapter?.submitList(list)
        // view!! holds here because the observer is bound to viewLifecycleOwner, which only
        // delivers updates while the view exists.
        view!!.findViewById<RecyclerView>(R.id.recycler_history).scheduleLayoutAnimation()
        // An empty list hides the recycler and shows the empty text, and any non-empty list does
        // the reverse.
        if (list.isEmpty()) showEmptyState() else hideEmptyState()
    }

    private fun setupRecycler() {
        historyAdapter = RentHistoryListAdapter(OrderClick(::onOrderClicked))
        view!!.findViewById<RecyclerView>(R.id.recycler_history).run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = historyAdapter
            addItemDecoration(
                VerticalMarginItemDecorator(
                    resources.getDimension(R.dimen.spacing_10).toInt()
                )
            )
        }
    }

    fun onOrderClicked(binding: ItemOrderBinding, order: OrderDto) {
        // Maps the tapped row's root view to the transition name "order_detail", which the detail
        // screen's matching view needs for the shared-element animation.
        val extras = FragmentNavigatorExtras(binding.orderRoot to "order_detail")
        findNavController().navigate(
            RentHistoryFragmentDirections.actionRentHistoryFragmentToHistoryDetailFragment(order),
            extras
        )
    }

    private fun showEmptyState() {
        view!!.findViewById<RecyclerView>(R.id.recycler_history).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.rentalHistoryEmptyText).visibility = View.VISIBLE

    }

    private fun hideEmptyState() {
        view!!.findViewById<RecyclerView>(R.id.recycler_history).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.rentalHistoryEmptyText).visibility = View.GONE

    }

}
