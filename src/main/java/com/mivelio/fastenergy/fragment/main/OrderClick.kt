/*
 * Wraps a callback that receives an order row's binding and its OrderDto when clicked.
 */
package com.mivelio.fastenergy.fragment.main

import com.mivelio.fastenergy.databinding.ItemOrderBinding
import com.mivelio.fastenergy.dto.OrderDto

class OrderClick(private val block: (ItemOrderBinding, OrderDto) -> Unit) {
    fun onClick(orderBinding: ItemOrderBinding, order: OrderDto) = block(orderBinding, order)
}
