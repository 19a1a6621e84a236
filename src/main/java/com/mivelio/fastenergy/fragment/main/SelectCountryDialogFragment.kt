/*
 * Shows a bottom sheet listing countries and reports the one the user taps to whoever listens on
 * the activity's fragment manager. newInstance packs the list into the fragment arguments, and
 * onViewCreated reads it back, wires a SelectCountryAdapter into the recycler view and hands it
 * the list. A tap sends the country id under COUNTRY_ID with request key COUNTRY_REQUIRE_KEY and
 * then closes the sheet.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.dto.CountryDto
import com.mivelio.fastenergy.fragment.main.adapter.SelectCountryAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectCountryDialogFragment : BottomSheetDialogFragment() {
    companion object {
        fun newInstance(listCountries: List<CountryDto>): SelectCountryDialogFragment {
            val args = Bundle()
            // The list is copied into an ArrayList because putParcelableArrayList accepts only
            // ArrayList, and CountryDto has to be Parcelable for this call to compile.
            args.putParcelableArrayList(LIST_COUNTRIES, ArrayList<CountryDto>(listCountries))
            return SelectCountryDialogFragment().also { it.arguments = args }
        }

        private const val LIST_COUNTRIES = "LIST_COUNTRIES"

        /**
         * These keys are public so the receiving side can register for the result and read the id
         * with the same strings.
         */
        const val COUNTRY_REQUIRE_KEY = "COUNTRY_REQUIRE_KEY"
        const val COUNTRY_ID = "COUNTRY_ID"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_select_country, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when the fragment was built without newInstance. In that case updateList is
        // never called below.
        val listCountries: List<CountryDto>? = arguments?.getParcelableArrayList(LIST_COUNTRIES)

        val adapter = SelectCountryAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerViewFavorite).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewFavorite).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerViewFavorite).addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        adapter.setEventListener(object : SelectCountryAdapter.OnClickEventRv {
            override fun openCountry(country: CountryDto) {

                // The id is sent in its string form, so the receiver has to read a String and
                // convert it back if it needs the original type.
                val result = bundleOf(COUNTRY_ID to country.id.toString())
                // The result goes to the activity's fragment manager, not the parent fragment's,
                // so the listener for COUNTRY_REQUIRE_KEY must be registered there.
                requireActivity().supportFragmentManager.setFragmentResult(COUNTRY_REQUIRE_KEY, result)
                dismiss()
            }

            override fun removeCountry(country: CountryDto) {

            }
        })
        if (listCountries != null) {
            adapter.updateList(listCountries)
        }
    }
}
