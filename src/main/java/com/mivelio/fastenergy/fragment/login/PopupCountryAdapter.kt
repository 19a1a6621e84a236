/*
 * Lists countries in a popup RecyclerView, showing each flag with a "name (code)" label, and
 * reports the tapped Country through onItemSelected. The list is fixed at construction. Rows are
 * recycled, so onBindViewHolder rebinds the flag, the label and the click listener each time a
 * holder is reused.
 */
package com.mivelio.fastenergy.fragment.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.util.Country

internal class PopupCountryAdapter(
        val countryList: List<Country>,
        val onItemSelected: (Country) -> Unit
) : RecyclerView.Adapter<PopupCountryAdapter.CountryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.popup_item_country, parent, false)
        return CountryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return countryList.size
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = countryList[position]
        holder.itemView.findViewById<ImageView>(R.id.popup_country_flag).setImageResource(country.countryFlagResId)
        // A country named X with phone code 49 is labelled "X (49)".
        holder.itemView.findViewById<TextView>(R.id.popup_country_code).text = "${country.countryName} (${country.phoneCode})"
        // The listener is replaced on every bind so a recycled row reports the country now at its
        // position, not the previous one.
        holder.itemView.setOnClickListener {
            onItemSelected.invoke(country)
        }
    }

    inner class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
