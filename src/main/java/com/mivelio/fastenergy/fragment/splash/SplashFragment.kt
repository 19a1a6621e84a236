/*
 * Splash screen that starts a version check, then waits for the ViewModel's destination event and
 * navigates to login or main after a one-second pause. A second LiveData, versionDialog, shows an
 * update dialog whose button opens the store listing. Both observers defer their work until the
 * fragment is resumed.
 */
package com.mivelio.fastenergy.fragment.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.vm.SplashViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : Fragment(R.layout.fragment_splash) {

    /**
     * Obtained through Koin, so the same ViewModel outlives configuration changes.
     */
    private val viewModel by viewModel<SplashViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only on first creation; after recreation, the retained ViewModel's LiveData
        // redelivers its last value to the new observers.
        if (savedInstanceState == null) viewModel.checkVersion()

        viewModel.destinationEventLiveData.observe(viewLifecycleOwner) { event ->
            // The event is taken only when navigating, so a fragment recreated during the wait
            // below (which cancels it) still leaves.
            val destination = event.peekContent()
            if (destination != null) {
                // The block is suspended while the fragment is not resumed, and lifecycleScope
                // cancels it when the fragment is destroyed.
                lifecycleScope.launchWhenResumed {
                    val id = when (destination) {
                        SplashViewModel.Destination.LOGIN ->
                            R.id.action_splashFragment_to_loginFragment
                        SplashViewModel.Destination.MAIN ->
                            R.id.action_splashFragment_to_mainFragment
                    }

                    // Keeps the splash visible for at least one second before navigating.
                    delay(1000L)
                    // Only this read consumes the event, so navigation happens at most once per
                    // event.
                    if (event.contentIfNotHandled != null) findNavController().navigate(id)
                }
            }
        }

        viewModel.versionDialog.observe(viewLifecycleOwner) {
            // The dialog is built only while the fragment is resumed, and only when the emitted
            // value is true.
            lifecycleScope.launchWhenResumed {
                if (it) {
                    val dialog = MaterialAlertDialogBuilder(requireActivity())
                        .setView(R.layout.dialog_update)
                        .create()
                    // A transparent window background lets the dialog_update layout draw its own
                    // shape.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.show()

                    // The lookup comes after show() so the content view is installed; the safe
                    // call leaves no listener if the button is not found.
                    dialog.findViewById<MaterialButton>(R.id.button_update)?.setOnClickListener {
                        dialog.dismiss()
                        openStorePage()
                    }
                }
            }
        }
    }

    private fun openStorePage() {
        // The app's own package id identifies its store listing.
        val packageName = requireActivity().packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // Falls back to the web listing when no activity handles the market scheme.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                )
            )
        }
    }

}
