/*
 * Keeps a row's generated data binding, whose root view is the row that RecyclerView recycles.
 */
package com.mivelio.fastenergy.fragment.main.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DataBoundViewHolder<V : ViewDataBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root)
