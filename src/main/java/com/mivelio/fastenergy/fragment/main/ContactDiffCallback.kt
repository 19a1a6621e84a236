/*
 * Tells DiffUtil that two contacts are the same row when their keys match, and that the row is
 * unchanged only when the whole objects are equal.
 */
package com.mivelio.fastenergy.fragment.main

import androidx.recyclerview.widget.DiffUtil
import com.mivelio.fastenergy.domain.Contact

object ContactDiffCallback : DiffUtil.ItemCallback<Contact>() {
    override fun areItemsTheSame(oldItem: Contact, newItem: Contact): Boolean = oldItem.key == newItem.key
    override fun areContentsTheSame(oldItem: Contact, newItem: Contact): Boolean = oldItem == newItem
}
