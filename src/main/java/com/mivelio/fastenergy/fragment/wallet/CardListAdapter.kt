/*
 * Shows Card values as list rows and turns row gestures into the three callbacks given by the
 * owner. Row identity for diffing comes from the card id, and content changes come from Card
 * equality.
 */
package com.mivelio.fastenergy.fragment.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.mivelio.fastenergy.databinding.LayoutItemCardBinding
import com.mivelio.fastenergy.domain.Card
import com.mivelio.fastenergy.fragment.main.adapter.DataBoundListAdapter

class CardListAdapter(
    private val onShowInfo: (info: String, isAvailable: Boolean) -> Unit,
    private val onClick: (cardId: Long) -> Unit,
    private val onLongClick: (cardId: Long) -> Unit,
) :
    DataBoundListAdapter<Card, LayoutItemCardBinding>(CardDiffCallback) {

    override fun createBinding(parent: ViewGroup): LayoutItemCardBinding {
        return LayoutItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: LayoutItemCardBinding, item: Card) {
        binding.card = item

        binding.root.setOnLongClickListener {
            onLongClick.invoke(item.id)
            // Returning true consumes the long press, so the same gesture does not also fire the
            // click listener.
            true
        }
        binding.root.setOnClickListener {
            // Taps on an unavailable card, or on the card already marked default, do nothing.
            // onClick only fires for an available, non-default card.
            if (!item.isAvailable) return@setOnClickListener
            if (!item.isDefault) {
                onClick.invoke(item.id)
            }
        }
        // The info button works even for unavailable cards and passes the availability flag along
        // with the text.
        binding.informationButton.setOnClickListener {
            onShowInfo.invoke(item.info, item.isAvailable)
        }
    }

    object CardDiffCallback : DiffUtil.ItemCallback<Card>() {
        /**
         * Matching ids mean the same row, so an edited card is reported as a change of that row
         * rather than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Card, newItem: Card) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Card, newItem: Card) = oldItem == newItem
    }
}
