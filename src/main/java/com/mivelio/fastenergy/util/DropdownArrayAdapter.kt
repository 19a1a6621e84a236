package com.mivelio.fastenergy.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.mivelio.fastenergy.R

/**
 * Spinner adapter whose first row is a placeholder (a null item) before the items of [list]; a
 * subclass fills each row of item_dropdown in setItemForType, the placeholder with its prompt.
 * The spinner's selectedItem is therefore null while the placeholder is selected.
 */
abstract class DropdownArrayAdapter<T>(context: Context, list: List<T>, placeholder: String) :
    ArrayAdapter<T?>(context, R.layout.item_dropdown, listOf<T?>(null) + list) {

    abstract fun setItemForType(view: View, item: T?)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        row(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        row(position, convertView, parent)

    private fun row(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_dropdown, parent, false)
        setItemForType(view, getItem(position))
        return view
    }
}
