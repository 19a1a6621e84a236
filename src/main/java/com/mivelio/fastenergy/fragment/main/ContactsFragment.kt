/*
 * Shows a list of contacts and turns events from ContactsViewModel into outside apps: the dialer,
 * an email app, Instagram, Facebook or Telegram. onViewCreated first builds the adapter, whose row
 * clicks go to the view model's onListContactClick, then collects the contacts list into it and
 * observes one LiveData per kind of action. Each observer starts an intent only when
 * contentIfNotHandled yields a non-null value. The list job and all observers are tied to
 * viewLifecycleOwner, so they stop with the view rather than with the fragment.
 */
package com.mivelio.fastenergy.fragment.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.common.BaseFragment
import com.mivelio.fastenergy.databinding.FragmentContactsBinding
import com.mivelio.fastenergy.vm.ContactsViewModel
import com.google.android.material.transition.MaterialSharedAxis
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactsFragment : BaseFragment<ContactsViewModel, FragmentContactsBinding>() {

    private var contactsAdapter: ContactsAdapter? = null

    override val viewModel: ContactsViewModel by viewModel()

    override fun getLayoutResId(): Int = R.layout.fragment_contacts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter slides forward along the X axis and return slides backward, so leaving reverses
        // the entry.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSubscriptions()
        // Runs before the collection below starts, so contactsAdapter is already set when the
        // first list arrives; submitList on a null adapter would do nothing.
        setupRecycler()
        // Collection runs only while the view is at least STARTED and starts again each time it
        // returns to STARTED; collectLatest cancels work on an older list when a newer one comes.
        viewLifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.contactsList.collectLatest {
                contactsAdapter?.submitList(it)
            }
        }
        viewModel.callSupport.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { phoneNumber ->
                callSupport(phoneNumber)
            }
        }

        viewModel.sendEmail.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { email ->
                sendEmail(email)
            }
        }

        viewModel.showInstagram.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { profileLink ->
                showInstagram(profileLink)
            }
        }

        viewModel.showFacebook.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { profileLink ->
                showFacebook(profileLink)
            }
        }

        viewModel.showTelegram.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { profileLink ->
                showTelegram(profileLink)
            }
        }
    }

    private fun setupRecycler() {
        contactsAdapter = ContactsAdapter(viewModel::onListContactClick)
        viewDataBinding.rvContacts.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = contactsAdapter
        }
    }

    private fun showInstagram(profileLink: String) {
        val userName: String = profileLink.replace(
            "https://www.instagram.com/",
            ""
        ).replace(
            "http://www.instagram.com/",
            ""
        )
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/_u/$userName"))
        // Aims the _u link at the Instagram app; if no installed activity takes it, the catch
        // opens the plain profile link with no package set, for a browser to handle.
        intent.setPackage("com.instagram.android")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://instagram.com/$userName")
                )
            )
        }
    }

    private fun callSupport(phoneNumber: String) {
        // ACTION_DIAL only fills the number into the dialer; the user still places the call.
        val intent = Intent(Intent.ACTION_DIAL, "tel:$phoneNumber".toUri())
        startActivity(intent)
    }

    private fun sendEmail(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // The bare mailto: data limits handlers to email apps, and the address goes in
            // EXTRA_EMAIL as a one-element array.
            data = "mailto:".toUri()
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }
        // A device without an email app has no handler for it.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun showFacebook(facebook: String) {
        // The link is opened as given, by whatever app handles ACTION_VIEW for it.
        startActivity(Intent(Intent.ACTION_VIEW, facebook.toUri()))
    }

    private fun showTelegram(telegram: String) {
        val intent = Intent(Intent.ACTION_VIEW, telegram.toUri())
        startActivity(intent)
    }

    private fun setupSubscriptions() {
    }
}
