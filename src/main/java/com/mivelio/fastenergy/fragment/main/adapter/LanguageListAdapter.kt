/*
 * Lists Language items by assigning each one to the row binding's language variable.
 */
package com.mivelio.fastenergy.fragment.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.mivelio.fastenergy.databinding.ItemLanguageBinding
import com.mivelio.fastenergy.domain.Language

class LanguageListAdapter : DataBoundListAdapter<Language, ItemLanguageBinding>(LanguageDiffCallback) {

    override fun createBinding(parent: ViewGroup): ItemLanguageBinding {
        return ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: ItemLanguageBinding, item: Language) {
        binding.language = item
    }

    object LanguageDiffCallback : DiffUtil.ItemCallback<Language>() {
        /**
         * Two entries count as the same language when their names match. A language whose other
         * fields change is then redrawn in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
            return oldItem == newItem
        }
    }
}
