/*
 * Shows one ongoing rental order, picked by the orderId navigation argument, and turns view-model
 * events into navigation, dialogs and loading-overlay changes. The data-binding layout reads
 * OngoingRentViewModel directly. The fragment observes its event LiveData and unwraps each event
 * through contentIfNotHandled, ignoring it when that yields null. State shared with the
 * activity-scoped MainActivityViewModel decides whether the buyout dialog opens and whether a
 * reserved order schedules a delayed refresh. It also receives the contacts click and the timer
 * stop.
 */
package com.mivelio.fastenergy.fragment.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.databinding.FragmentOngoingRentalBinding
import com.mivelio.fastenergy.vm.MainActivityViewModel
import com.mivelio.fastenergy.vm.OngoingRentViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class OngoingRentalFragment : Fragment() {

    private lateinit var viewDataBinding: FragmentOngoingRentalBinding
    private val args: OngoingRentalFragmentArgs by navArgs()
    /**
     * Koin builds this view model with args.orderId as its parameter, so the navigation arguments
     * must carry orderId before the first access, which happens in onCreateView.
     */
    private val rentViewModel: OngoingRentViewModel by viewModel { parametersOf(args.orderId) }
    /**
     * Scoped to the host activity, so showError and contactsClicked are shared with other
     * fragments of that activity.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward shared-axis X for enter and exit and backward for return and reenter, so the
        // slide direction matches the navigation direction.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewDataBinding = FragmentOngoingRentalBinding.inflate(inflater, container, false)
        // Uses the view lifecycle rather than the fragment's, so bound LiveData stop driving views
        // once the view is destroyed.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.viewModel = rentViewModel
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rentViewModel.orderEndEventLiveData.observe(viewLifecycleOwner) {
            // Only a true payload leaves the screen; a false payload is consumed and ignored.
            it.contentIfNotHandled?.let { goBack ->
                if (goBack) {
                    findNavController().popBackStack()
                }
            }
        }
        rentViewModel.orderClicked.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { order ->
                findNavController().navigate(
                    OngoingRentalFragmentDirections.actionOngoingRentalFragmentToFeesFragment(order)
                )
            }
        }
        viewDataBinding.howToReturnButton.setOnClickListener {
            findNavController().navigate(
                OngoingRentalFragmentDirections.actionOngoingRentalFragmentToReturnFragment(
                    args.orderId
                )
            )
        }
        // contactsClicked is activity-wide, so it can fire while another destination is current.
        // Navigation then throws because this action is not found there, and the error is logged
        // instead of crashing.
        mainActivityViewModel.contactsClicked.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                try {
                    findNavController().navigate(
                        OngoingRentalFragmentDirections.actionOngoingRentalFragmentToContactsFragment()
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
        // showError must be exactly false to go on; a null value counts like true and shows the
        // error dialog instead.
        rentViewModel.showDialog.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { type ->
                if (mainActivityViewModel.showError.value == false) {
                    // A type of 0 shows nothing; any other value opens the buyout dialog.
                    if (type != 0) {
                        val dialog =
                            MaterialAlertDialogBuilder(requireActivity())
                                .setView(R.layout.dialog_buyout).show()
                        // Looked up after show() because a layout given by id is only inflated
                        // when the dialog is shown. The safe calls skip the wiring if an id is
                        // absent.
                        val buttonBuyout = dialog.findViewById<MaterialButton>(R.id.button_continue)
                        buttonBuyout?.setOnClickListener {
                            rentViewModel.onBuyClick()
                            dialog.dismiss()
                        }
                        val buyoutText = dialog.findViewById<TextView>(R.id.text_body)
                        // The price argument falls back to an empty string while buyOutPrice has
                        // no value yet.
                        buyoutText?.text =
                            resources.getString(
                                R.string.dialog_buyout_text,
                                rentViewModel.buyOutPrice.value ?: ""
                            )
                    }
                } else showErrorOrder("onBuyoutClick")
            }
        }
        rentViewModel.statusRent.observe(viewLifecycleOwner) { status ->
            status.contentIfNotHandled?.let { orderStatus ->
                when (orderStatus) {
                    "reserved" -> {
                        // As with the buyout dialog, a null showError leads to the error dialog.
                        if (mainActivityViewModel.showError.value == false) {
                            // Schedules a delayed refresh of the order and keeps the loading
                            // overlay up until a closed or active status hides it.
                            rentViewModel.updateOrderAfterDelay(args.orderId)
                            viewDataBinding.layoutLoading.root.visibility = View.VISIBLE
                        } else showErrorOrder("20 sec in reserved")
                    }
                    "closed" -> {
                        viewDataBinding.layoutLoading.root.visibility = View.GONE
                        // Closed and active are handled the same way: the overlay is hidden and
                        // the shared timer is stopped. Any other status string falls through to
                        // the error dialog.
                        mainActivityViewModel.startStopTimer(false)
                    }
                    "active" -> {
                        viewDataBinding.layoutLoading.root.visibility = View.GONE
                        mainActivityViewModel.startStopTimer(false)
                    }
                    else -> showErrorOrder("error getOrder")
                }
            }
        }
        rentViewModel.errorAlert.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage.contentIfNotHandled?.let { text ->
                MaterialAlertDialogBuilder(requireActivity()).setView(R.layout.dialog_error)
                    .create().apply {
                        // A transparent window background lets the custom error layout draw its
                        // own shape without the default dialog frame.
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        show()
                        // The close button and the text are looked up after show() because the
                        // custom view is only inflated then.
                        findViewById<MaterialCardView>(R.id.button_close)?.setOnClickListener {
                            dismiss()
                        }
                        findViewById<TextView>(R.id.text_start_rent_error)?.text =
                            text

                        // Any dismissal, whether by the close button, back or an outside tap, pops
                        // this screen, so a rental error always leaves the page.
                        setOnDismissListener {
                            findNavController().popBackStack()
                        }
                    }
            }
        }
    }

    /**
     * Hides the loading overlay and shows the same error layout with a fixed bad-connection text.
     * Unlike the errorAlert dialog, dismissing it keeps the user on this screen.
     */
    fun showErrorOrder(afterWhat: String) {
        viewDataBinding.layoutLoading.root.visibility = View.GONE
        MaterialAlertDialogBuilder(requireActivity())
            .setView(R.layout.dialog_error)
            .create().apply {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                show()
                findViewById<MaterialCardView>(R.id.button_close)?.setOnClickListener {
                    this.dismiss()
                }
                findViewById<TextView>(R.id.text_start_rent_error)?.text =
                    requireContext().getText(R.string.bad_internet_con)
            }
    }
}
