/*
 * areItemsTheSame always returns false, so DiffUtil treats every fee row as new on each update and
 * never reaches the content check.
 */
package com.mivelio.fastenergy.fragment.main.adapter

import androidx.recyclerview.widget.DiffUtil

object FeeDiffCallback : DiffUtil.ItemCallback<FeeListItem>() {
    override fun areItemsTheSame(oldItem: FeeListItem, newItem: FeeListItem): Boolean = false
    override fun areContentsTheSame(oldItem: FeeListItem, newItem: FeeListItem): Boolean =
            oldItem == newItem
}
