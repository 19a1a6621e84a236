/*
 * Fills dropdown rows for location types: each row's name text shows the item's name, or the
 * select-type prompt when the item is null, and the same prompt string is handed to
 * DropdownArrayAdapter.
 */
package com.mivelio.fastenergy.fragment.menu.powerbusiness

import android.content.Context
import android.view.View
import android.widget.TextView
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.dto.LocationTypeDto
import com.mivelio.fastenergy.util.DropdownArrayAdapter

class LocationTypeAdapter(context: Context, list: List<LocationTypeDto>) :
    DropdownArrayAdapter<LocationTypeDto>(
        context,
        list,
        context.getString(R.string.select_type_of_location)
    ) {

    override fun setItemForType(view: View, item: LocationTypeDto?) {
        // A null item falls back to the prompt text, so a row with no location type still shows a
        // label.
        view.findViewById<TextView>(R.id.text_name).text =
            item?.name ?: context.getString(R.string.select_type_of_location)
    }

}
