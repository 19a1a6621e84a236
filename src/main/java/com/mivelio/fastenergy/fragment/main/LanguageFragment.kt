/*
 * Shows the language list. onCreateView inflates the layout, attaches a LanguageListAdapter and
 * feeds it every list LanguageViewModel emits. The header buttons either go back or open the
 * log-out dialog from MenuViewModel.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.fastenergy.databinding.FragmentLanguageBinding
import com.mivelio.fastenergy.fragment.main.adapter.LanguageListAdapter
import com.mivelio.fastenergy.fragment.menu.showLogOutDialog
import com.mivelio.fastenergy.vm.LanguageViewModel
import com.mivelio.fastenergy.vm.MenuViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The app's languages, from LanguageViewModel. */
class LanguageFragment : Fragment() {

    private val languageViewModel: LanguageViewModel by viewModel()
    private val menuViewModel: MenuViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentLanguageBinding.inflate(inflater, container, false).apply {
        val languageAdapter = LanguageListAdapter()
        recyclerLanguages.layoutManager = LinearLayoutManager(requireContext())
        recyclerLanguages.adapter = languageAdapter
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and
        // submitList diffs each new list against the one already shown.
        languageViewModel.languages.observe(viewLifecycleOwner, languageAdapter::submitList)
        // popBackStack returns to the previous destination in the nav graph.
        languageBack.setOnClickListener { findNavController().popBackStack() }
        menuLogOut.setOnClickListener { showLogOutDialog(menuViewModel) }
    }.root
}
