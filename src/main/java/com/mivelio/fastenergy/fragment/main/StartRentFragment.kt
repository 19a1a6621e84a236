/*
 * Looks up a station by the code from the navigation arguments, shows its slot counts and starts a
 * rental when the user presses the button. The view model is bound to the layout and exposes
 * LiveData streams. The station stream drives the cards and the button, confirmOrderEventLiveData
 * carries the new order id, and the error streams raise toasts or dialogs. Event wrappers are read
 * through contentIfNotHandled, and only a non-null result triggers any action. On confirmation the
 * device battery level is saved before moving to the ongoing rental screen.
 */
package com.mivelio.fastenergy.fragment.main

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.BatteryManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionManager
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.databinding.FragmentStartRentBinding
import com.mivelio.fastenergy.vm.StartRentViewModel
import com.mivelio.fastenergy.vm.common.Status
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartRentFragment : Fragment() {

    private lateinit var viewDataBinding: FragmentStartRentBinding
    private val viewModel: StartRentViewModel by viewModel()
    private val args: StartRentFragmentArgs by navArgs()
    /**
     * The code is read from the navigation arguments on first use, which is in onViewCreated, so
     * the arguments bundle is already attached by then.
     */
    private val code: String by lazy { args.code }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Entering and returning fade through, and leaving for another screen slides forward along
        // the X axis.
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewDataBinding is lateinit and only set here, so show and hide must not run before
        // onCreateView.
        viewDataBinding = FragmentStartRentBinding.inflate(inflater, container, false).apply {
            viewModel = this@StartRentFragment.viewModel
            // With the view's lifecycle owner attached, LiveData used in binding expressions
            // updates the layout only while the view exists.
            lifecycleOwner = viewLifecycleOwner
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.station.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A SUCCESS with null data changes nothing, so the cards and button keep
                    // whatever state the previous LOADING or ERROR left.
                    it.data?.let { station ->
                        requireView().findViewById<MaterialCardView>(R.id.card_station).visibility =
                            View.VISIBLE
                        requireView().findViewById<MaterialCardView>(R.id.card_fees).visibility =
                            View.VISIBLE
                        // The battery count shows slots.available, the return count shows
                        // slots.empty and the socket count shows slots.charging.
                        requireView().findViewById<TextView>(R.id.startRentBatteryCountTextView).text =
                            station.slots.available.toString()

                        requireView().findViewById<TextView>(R.id.startRentReturnCountTextView).text =
                            station.slots.empty.toString()

                        requireView().findViewById<TextView>(R.id.startRentSocketCountTextView).text =
                            station.slots.charging.toString()

                        show(requireView().findViewById<MaterialButton>(R.id.startRentFloatingActionButton))

                    }

                }
                // ERROR hides only the station card, so the fees card keeps the visibility it had
                // before.
                Status.ERROR -> {
                    requireView().findViewById<MaterialCardView>(R.id.card_station).visibility =
                        View.GONE
                    hide(requireView().findViewById<MaterialButton>(R.id.startRentFloatingActionButton))
                    Toast.makeText(requireContext(), it.message!!, Toast.LENGTH_LONG).show()
                }
                // While loading, the button is gone, so initRent cannot be triggered before the
                // station is known.
                Status.LOADING -> {
                    requireView().findViewById<MaterialCardView>(R.id.card_station).visibility =
                        View.GONE
                    hide(requireView().findViewById<MaterialButton>(R.id.startRentFloatingActionButton))
                }
                else -> {

                }
            }
        }

        viewModel.confirmOrderEventLiveData.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // Remember the battery level at the moment the rental starts
                val batteryManager =
                    requireActivity().getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
                val batLevel: Int = batteryManager!!.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

                // The level is stored before navigate is called, while this fragment is still
                // attached to its activity.
                viewModel.saveStartPercent(batLevel)
                findNavController().navigate(
                    StartRentFragmentDirections.actionStartRentFragmentToOngoingRentalFragment(
                        orderId = it
                    )
                )
            }
        }
        viewModel.errorEventLiveData.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { message ->
                Toast.makeText(requireContext(), message.message, Toast.LENGTH_LONG).show()
            }
        }

        // The dialog text comes from string resources, not from the event content.
        viewModel.errorAlertDefaultCard.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { message ->
                alertNoDefaultCard()
            }
        }

        viewModel.errorAlert.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { message ->
                val dialog =
                    MaterialAlertDialogBuilder(requireActivity()).setView(R.layout.dialog_error)
                        .create()
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
                // A missing default card leads to the wallet, any other error back to the main screen
                dialog.setOnDismissListener {
                    // The match is on the exact text, so any other wording, including a different
                    // letter case, pops back to the main screen instead.
                    if (message == "No any default cards") {
                        toWallet()
                    } else {
                        // With inclusive set to false, mainFragment stays on the back stack and
                        // only the destinations above it are removed.
                        findNavController().popBackStack(R.id.mainFragment, false)
                    }


                }
                // Views inside the dialog are only reachable once show() has built its content, so
                // the close button and the title are looked up after this call.
                dialog.show()
                // The lookups can return null if dialog_error lacks these ids, and the
                // null-checked calls then skip the wiring.
                val buttonClose = dialog.findViewById<MaterialCardView>(R.id.button_close)
                buttonClose?.setOnClickListener { dialog.dismiss() }
                val title = dialog.findViewById<TextView>(R.id.text_start_rent_error)
                title?.text = message
            }
        }

        requireView().findViewById<MaterialButton>(R.id.startRentFloatingActionButton)
            .setOnClickListener {
                // Each press calls initRent with the same code, and the outcome comes back only
                // through the confirm and error observers above.
                viewModel.initRent(code)
            }

        // savedInstanceState is null only on first creation. After a recreation the station
        // LiveData redelivers its last value to the new observer, so no new request is made.
        if (savedInstanceState == null) {
            viewModel.checkStation(code)

        }
    }

    /**
     * The positive button leads to the wallet, and the negative one returns to the main screen,
     * matching the dismiss routing used for error alerts.
     */
    private fun alertNoDefaultCard() {

        MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.default_card_title)
            .setMessage(R.string.default_card_message)
            .setPositiveButton(getString(R.string.default_card_button)) { _, _ ->
                toWallet()
            }
            .setNegativeButton("Cancel") { _, _ ->
                findNavController().popBackStack(R.id.mainFragment, false)
            }.show()
    }

    private fun toWallet() {
        findNavController().navigate(StartRentFragmentDirections.actionStartRentFragmentToWalletFragment())
    }

    /**
     * beginDelayedTransition on startRentContent animates the visibility change that follows.
     * Showing fades in over 150 ms.
     */
    private fun show(fab: MaterialButton) {
        val fabTransform = MaterialFade().apply {
            duration = 150L
        }
        TransitionManager.beginDelayedTransition(
            viewDataBinding.startRentContent,
            fabTransform
        )
        fab.visibility = View.VISIBLE
    }

    /**
     * Hiding uses the same mechanism with a shorter 84 ms fade, so the button disappears faster
     * than it appears.
     */
    private fun hide(fab: MaterialButton) {
        val fabTransform = MaterialFade().apply {
            duration = 84L
        }
        TransitionManager.beginDelayedTransition(
            viewDataBinding.startRentContent,
            fabTransform
        )
        fab.visibility = View.GONE
    }
}
