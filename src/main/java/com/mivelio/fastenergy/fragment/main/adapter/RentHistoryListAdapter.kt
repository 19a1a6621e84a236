/*
 * Lists orders by setting each OrderDto on its row binding. Taps are forwarded, together with that
 * binding, to the OrderClick passed in.
 */
package com.mivelio.fastenergy.fragment.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mivelio.fastenergy.databinding.ItemOrderBinding
import com.mivelio.fastenergy.dto.OrderDto
import com.mivelio.fastenergy.fragment.main.OrderClick

class RentHistoryListAdapter(
        private val click: OrderClick)
    : DataBoundListAdapter<OrderDto, ItemOrderBinding>(OrderDiffCallback) {

    override fun createBinding(parent: ViewGroup): ItemOrderBinding {
        return ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: ItemOrderBinding, item: OrderDto) {
        binding.order = item
        // The listener is set again on every bind, so a recycled row reports the order it
        // currently shows rather than an earlier one.
        binding.root.setOnClickListener {
            click.onClick(binding, item)
        }
    }
}
