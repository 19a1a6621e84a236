/*
 * Shows fee rows by setting each FeeListItem as the row layout's fee variable. Stable ids are on,
 * but each id is just the row's position. So id 0 always means the first row, whatever fee it
 * holds.
 */
package com.mivelio.fastenergy.fragment.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mivelio.fastenergy.databinding.ItemFeeBinding

class FeesListAdapter : DataBoundListAdapter<FeeListItem, ItemFeeBinding>(FeeDiffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun createBinding(parent: ViewGroup): ItemFeeBinding {
        return ItemFeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: ItemFeeBinding, item: FeeListItem) {
        binding.fee = item
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
