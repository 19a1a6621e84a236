/*
 * A FastAdapter item that draws one location card from the wrapped response. On bind, its
 * ViewHolder loads the logo with Glide and writes the type and name. It shows a formatted distance
 * only when the wrapper marks the distance valid. It also totals slot counts across all of the
 * location's stations.
 */
package com.mivelio.fastenergy.fragment.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.dto.wrapper.LocationsResponseDtoWrapper
import com.mivelio.fastenergy.util.StringUtils
import com.google.android.material.card.MaterialCardView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

data class LocationItem(
    val locationsResponseDtoWrapper: LocationsResponseDtoWrapper
) : AbstractItem<LocationItem.ViewHolder>() {
    override val type: Int = R.id.locationItemId
    override val layoutRes: Int = R.layout.layout_item_location

    init {
        // Using the location's id as the identifier lets FastAdapter recognise the same location
        // across list updates.
        identifier = locationsResponseDtoWrapper.locationsResponseDto.id
    }

    class ViewHolder(itemView: View) : FastAdapter.ViewHolder<LocationItem>(itemView) {
        /**
         * These two views are exposed as fields for outside use; bindView does not use them and
         * looks its own views up on every bind.
         */
        val locationMaterialCardView: MaterialCardView = itemView.findViewById(R.id.locationMaterialCardView)
        val navigationImageView: ImageView = itemView.findViewById(R.id.navigationImageView)

        override fun bindView(item: LocationItem, payloads: List<Any>) {
            val locationsResponseDto = item.locationsResponseDtoWrapper.locationsResponseDto

            Glide
                .with(itemView)
                .load(locationsResponseDto.image)
                .into(itemView.findViewById<ImageView>(R.id.logoImageView))
            itemView.findViewById<TextView>(R.id.categoryTextView).text = locationsResponseDto.type
            itemView.findViewById<TextView>(R.id.nameTextView).text = locationsResponseDto.name

            // hasValidDistance alone decides whether the distance is shown. The GONE branch
            // matters for recycled rows, which could otherwise keep the previous location's
            // distance.
            if (item.locationsResponseDtoWrapper.hasValidDistance) {
                itemView.findViewById<TextView>(R.id.distanceTextView).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.distanceTextView).text =
                    StringUtils.formatDistance(locationsResponseDto.distance)
            } else {
                itemView.findViewById<TextView>(R.id.distanceTextView).visibility = View.GONE
            }

            // Each count is summed over every station. For example, two stations with 3 and 2
            // available slots show 5, and an empty station list shows 0.
            itemView.findViewById<TextView>(R.id.batteryTextView).text =
                locationsResponseDto.stations.sumOf { it.slots.available }.toString()
            itemView.findViewById<TextView>(R.id.returnTextView).text =
                locationsResponseDto.stations.sumOf { it.slots.empty }.toString()
            itemView.findViewById<TextView>(R.id.socketTextView).text =
                locationsResponseDto.stations.sumOf { it.slots.charging }.toString()
        }

        override fun unbindView(item: LocationItem) {

        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

}
