/*
 * A FastAdapter item for one location photo that holds only the image URL. On each bind, its
 * ViewHolder uses Glide to load that URL, center-cropped, into the photo view.
 */
package com.mivelio.fastenergy.fragment.main.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.mivelio.fastenergy.R
import com.google.android.material.imageview.ShapeableImageView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

data class LocationPhotoItem(
    val imageUrl: String
) : AbstractItem<LocationPhotoItem.ViewHolder>() {
    override val type: Int = R.id.locationPhotoItemId
    override val layoutRes: Int = R.layout.layout_item_location_photo

    class ViewHolder(itemView: View) : FastAdapter.ViewHolder<LocationPhotoItem>(itemView) {
        override fun bindView(item: LocationPhotoItem, payloads: List<Any>) {
            Glide
                .with(itemView)
                .load(item.imageUrl)
                .centerCrop()
                .into(itemView.findViewById<ShapeableImageView>(R.id.locationPhotoImageView))
        }

        /**
         * Nothing is cleared on unbind. A recycled holder keeps its last image until the next bind
         * starts loading a new one into the same view.
         */
        override fun unbindView(item: LocationPhotoItem) {

        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

}
