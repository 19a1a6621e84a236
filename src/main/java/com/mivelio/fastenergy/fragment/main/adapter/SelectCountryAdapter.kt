/*
 * Binds each CountryDto to a row of ItemCityAdapterBinding that shows its name, and sends a tap on
 * the row to the listener given through setEventListener. updateList swaps in a whole new list and
 * redraws every row, so nothing shows until a list is set.
 */
package com.mivelio.fastenergy.fragment.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivelio.fastenergy.databinding.ItemCityAdapterBinding
import com.mivelio.fastenergy.dto.CountryDto

/**
 * The countries to choose from, one row each; a tap on a row opens that country.
 */
class SelectCountryAdapter : RecyclerView.Adapter<SelectCountryAdapter.CountryViewHolder>() {

    interface OnClickEventRv {
        fun openCountry(country: CountryDto)
        fun removeCountry(country: CountryDto)
    }

    class CountryViewHolder(val binding: ItemCityAdapterBinding) : RecyclerView.ViewHolder(binding.root)

    private var countries: List<CountryDto> = emptyList()
    /**
     * Null until setEventListener is called; the safe call in the click handler drops taps made
     * before then.
     */
    private var eventListener: OnClickEventRv? = null

    fun setEventListener(listener: OnClickEventRv) {
        eventListener = listener
    }

    fun updateList(list: List<CountryDto>) {
        countries = list
        // No diffing: every row is rebound, and the list is replaced as a whole.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(ItemCityAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = countries[position]
        holder.binding.tvCityName.text = country.name
        // The lambda captures this bind's country, so a recycled holder reports the country it was
        // last bound to.
        holder.binding.parentLayout.setOnClickListener { eventListener?.openCountry(country) }
    }

    override fun getItemCount(): Int = countries.size
}
