/*
 * Adapts a FastAdapter item click listener so that tapping a photo forwards the bound location and
 * the clicked item to MainFragment.onPhotoClick.
 */
package com.mivelio.fastenergy.fragment.main

import android.view.View
import com.mivelio.fastenergy.dto.LocationsResponseDto
import com.mivelio.fastenergy.fragment.main.adapter.LocationPhotoItem
import com.mikepenz.fastadapter.IAdapter

class LocationPhotoClickHandler(
    private val fragment: MainFragment,
    private val location: LocationsResponseDto
) : Function4<View?, IAdapter<LocationPhotoItem>, LocationPhotoItem, Int, Boolean> {

    override fun invoke(
        view: View?,
        adapter: IAdapter<LocationPhotoItem>,
        item: LocationPhotoItem,
        position: Int
    ): Boolean {

        fragment.onPhotoClick(location, item)
        // Returning false marks the click as not consumed, so later click handling still runs; the
        // view, adapter and position are ignored.
        return false
    }
}
