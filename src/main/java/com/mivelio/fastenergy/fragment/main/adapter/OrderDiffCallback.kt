/*
 * Tells DiffUtil that two orders are the same row when their ids match, and that the row needs a
 * rebind only when equals finds the orders different.
 */
package com.mivelio.fastenergy.fragment.main.adapter

import androidx.recyclerview.widget.DiffUtil
import com.mivelio.fastenergy.dto.OrderDto

object OrderDiffCallback : DiffUtil.ItemCallback<OrderDto>() {
    override fun areItemsTheSame(oldItem: OrderDto, newItem: OrderDto): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: OrderDto, newItem: OrderDto): Boolean = oldItem == newItem
}
