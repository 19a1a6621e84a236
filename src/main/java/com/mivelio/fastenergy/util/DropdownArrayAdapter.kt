/*
 * Base for spinner adapters whose first row is a null placeholder, followed by the given items,
 * all drawn with item_dropdown. The closed spinner and its open list both go through rowView, so
 * the subclass's setItemForType must handle a null item at position 0.
 */
package com.mivelio.fastenergy.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.mivelio.fastenergy.R

/**
 * A spinner's rows: first the placeholder row (a null item, the prompt the subclass shows for it),
 * then the list. setItemForType fills a row's item_dropdown view.
 */
abstract class DropdownArrayAdapter<T>(
    context: Context,
    list: List<T>,
    placeholder: String
) : ArrayAdapter<T?>(context, R.layout.item_dropdown, listOf<T?>(null) + list) {

    abstract fun setItemForType(view: View, item: T?)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        rowView(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        rowView(position, convertView, parent)

    /**
     * Reuses convertView when one is given, so setItemForType must reset everything it sets.
     */
    private fun rowView(position: Int, convertView: View?, parent: ViewGroup): View =
        (convertView ?: LayoutInflater.from(context).inflate(R.layout.item_dropdown, parent, false))
            .also { setItemForType(it, getItem(position)) }
}
