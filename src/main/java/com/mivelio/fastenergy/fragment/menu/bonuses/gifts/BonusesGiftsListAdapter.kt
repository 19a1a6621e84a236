/*
 * Binds each bonus gift row with its formatted price, name and image, and enables the row's button
 * only when the stored bonus balance covers that price. All rows share the one balance field,
 * which setBonuses updates before rebinding every row. The diff callback matches rows by gift id
 * and treats a row as unchanged when the two gifts are equal. A button click reports the gift id
 * to the callback passed in.
 */
package com.mivelio.fastenergy.fragment.menu.bonuses.gifts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.mivelio.fastenergy.databinding.LayoutItemBonusesGiftBinding
import com.mivelio.fastenergy.domain.BonusesGift
import com.mivelio.fastenergy.fragment.main.adapter.DataBoundListAdapter
import com.mivelio.fastenergy.util.StringUtils

class BonusesGiftsListAdapter(private val onClick: (id: Int) -> Unit) :
    DataBoundListAdapter<BonusesGift, LayoutItemBonusesGiftBinding>(BonusesGiftDiffCallback) {

    /**
     * Starts at 0, so every row with a positive price shows as unaffordable until setBonuses is
     * called.
     */
    private var bonuses: Int = 0

    override fun createBinding(parent: ViewGroup): LayoutItemBonusesGiftBinding {

        return LayoutItemBonusesGiftBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: LayoutItemBonusesGiftBinding, gift: BonusesGift) {
        // The listener is set again on each bind, so a recycled row reports the id of the gift it
        // now shows.
        binding.menuBonusesGiftsBtn.setOnClickListener {
            onClick(gift.id)
        }
        binding.menuBonusesGiftsPrice.text = StringUtils.formatThousandsWithSpace(
            gift.price
        )
        binding.menuBonusesGiftsName.text = gift.name
        // An equal balance is enough: with 500 bonuses a gift priced 500 is enabled and one priced
        // 501 is not.
        if (bonuses >= gift.price)
        {
            binding.menuBonusesGiftsNotEnoughLabel.visibility = View.GONE
            binding.menuBonusesGiftsBtn.isEnabled = true
        }
        else
        {
            binding.menuBonusesGiftsNotEnoughLabel.visibility = View.VISIBLE
            binding.menuBonusesGiftsBtn.isEnabled = false
        }
        Glide.with(binding.menuBonusesGiftsImage.context)
            .load(gift.image)
            .into(binding.menuBonusesGiftsImage)
    }

    /**
     * Null becomes 0. Rows already bound are bound again, as the balance may come after the gifts.
     */
    fun setBonuses(bonuses: Int?) {
        this.bonuses = bonuses ?: 0
        notifyDataSetChanged()
    }

    /**
     * A changed gift with the same id is treated as an updated row rather than a removed and
     * inserted one.
     */
    object BonusesGiftDiffCallback : DiffUtil.ItemCallback<BonusesGift>() {
        override fun areItemsTheSame(oldItem: BonusesGift, newItem: BonusesGift) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: BonusesGift, newItem: BonusesGift) = oldItem == newItem
    }

}
