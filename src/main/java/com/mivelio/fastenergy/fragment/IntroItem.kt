/*
 * Describes one intro page as a FastAdapter item with an image resource, a title and a subtitle.
 * FastAdapter inflates layoutRes, asks getViewHolder for a holder and calls bindView to fill it.
 */
package com.mivelio.fastenergy.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.mivelio.fastenergy.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

data class IntroItem(
    @DrawableRes val imageResId: Int,
    val title: String,
    val subtitle: String
) : AbstractItem<IntroItem.ViewHolder>() {

    /**
     * Every IntroItem reports the same view type, so holders can be reused across all pages.
     */
    override val type: Int
        get() = 0

    override val layoutRes: Int
        get() = R.layout.layout_item_intro

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    class ViewHolder(itemView: View) : FastAdapter.ViewHolder<IntroItem>(itemView) {

        // Views are looked up on each bind rather than cached in the holder. Payloads are ignored,
        // so every bind rewrites the image and both texts.
        override fun bindView(item: IntroItem, payloads: List<Any>) {
            itemView.findViewById<ImageView>(R.id.imageView).setImageDrawable(
                ContextCompat.getDrawable(itemView.context, item.imageResId)
            )
            itemView.findViewById<TextView>(R.id.titleTextView).text = item.title
            itemView.findViewById<TextView>(R.id.subtitleTextView).text = item.subtitle
        }

        // Nothing needs clearing, because the next bind overwrites all three views.
        override fun unbindView(item: IntroItem) {}
    }
}
