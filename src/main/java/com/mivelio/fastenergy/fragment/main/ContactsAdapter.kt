/*
 * Binds a list of Contact items into inflated ItemContactsBinding rows, and reports a tapped row's
 * contact through onClick. ContactDiffCallback tells the base list adapter which rows changed.
 */
package com.mivelio.fastenergy.fragment.main

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mivelio.fastenergy.databinding.ItemContactsBinding
import com.mivelio.fastenergy.domain.Contact
import com.mivelio.fastenergy.fragment.main.adapter.DataBoundListAdapter

class ContactsAdapter(private val onClick: (Contact) -> Unit) :
    DataBoundListAdapter<Contact, ItemContactsBinding>(ContactDiffCallback) {

    override fun createBinding(parent: ViewGroup): ItemContactsBinding {
        return ItemContactsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: ItemContactsBinding, item: Contact) {
        binding.contact = item
        // The listener is set again on every bind, so a recycled row reports the contact it now
        // shows.
        binding.root.setOnClickListener { onClick(item) }
    }

}
