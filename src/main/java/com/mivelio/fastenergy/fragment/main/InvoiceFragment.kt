/*
 * Shows the receipt for one finished order. The order id comes from the navigation arguments and
 * is passed to InvoiceViewModel as a Koin parameter. A successful order result fills the invoice
 * views with the total, the duration, the ids, the start time, the places and the battery percent
 * gained. The fragment also opens a dialog when showDialog fires, moves to contacts when the
 * activity-level contacts event fires, and pops back when the understand button is pressed. The
 * fetch starts only on first creation.
 */
package com.mivelio.fastenergy.fragment.main

import android.content.Context
import android.os.BatteryManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.util.isCurrencyNameBeforePrice
import com.mivelio.fastenergy.util.toCurrency
import com.mivelio.fastenergy.vm.InvoiceViewModel
import com.mivelio.fastenergy.vm.MainActivityViewModel
import com.mivelio.fastenergy.vm.common.Status
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs
import org.apache.commons.lang3.time.DurationFormatUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class InvoiceFragment : Fragment(R.layout.fragment_invoice) {

    /**
     * The lazy orderId is first read when this view model is created, so the arguments must
     * already hold an orderId, or fromBundle throws.
     */
    private val viewModel: InvoiceViewModel by viewModel { parametersOf(orderId) }
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Lazy, so the arguments are parsed on first access rather than when the fragment object is
     * built.
     */
    private val args: InvoiceFragmentArgs by lazy { InvoiceFragmentArgs.fromBundle(requireArguments()) }
    private val orderId: Long by lazy { args.orderId }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forward moves slide along X, and returnTransition and reenterTransition replay the slide
        // in reverse.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only SUCCESS updates the views; any other status leaves them as they are.
        viewModel.order.observe(viewLifecycleOwner) {
            when(it.status) {
                Status.SUCCESS -> {
                    // With no pattern given, the date uses the default locale's standard format.
                    val df = SimpleDateFormat()
                    // order timestamps are in seconds
                    val duration = abs(it.data!!.closed - it.data.created)

                    // Symbol placement depends on the currency: a total of 12.5 becomes
                    // "<symbol>12.50" or "12.50 <symbol>", with a space only in the second form.
                    // "%.2f" uses the default locale, so the decimal separator may be a comma.
                    val total = if(isCurrencyNameBeforePrice(it.data.currencyId)) {
                        "${it.data.currencyId.toCurrency()}${"%.2f".format(it.data.total)}"
                    } else {
                        "${"%.2f".format(it.data.total)} ${it.data.currencyId.toCurrency()}"
                    }


                    requireView().findViewById<TextView>(R.id.invoiceTotalFeeTextView).text = total

                    // The gain is the current capacity minus percentStart held by the activity
                    // view model, e.g. 80 now and 35 at start shows "+45".
                    val bm = requireActivity().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                    val batLevel: Int = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

                    requireView().findViewById<TextView>(R.id.percentGet).text = "+" +(batLevel - mainActivityViewModel.percentStart)

                    // Seconds are turned into milliseconds, so 3725 s prints as "1h:02m:05s"; zero
                    // padding gives two-digit minutes and seconds.
                    requireView().findViewById<TextView>(R.id.invoiceDurationTextView).text =
                        DurationFormatUtils.formatDuration(
                            1000L * duration,
                            "H'h':mm'm':ss's'",
                            true
                        )

                    requireView().findViewById<TextView>(R.id.invoiceOrderIdTextView).text =
                        "#${it.data.id}"

                    requireView().findViewById<TextView>(R.id.invoicePowerStationIdTextView).text =
                        "#${it.data.stationId}"

                    requireView().findViewById<TextView>(R.id.invoicePowerBankIdTextView).text =
                        "#${it.data.powerbankId}"

                    // created is in seconds, while Date takes milliseconds.
                    requireView().findViewById<TextView>(R.id.startTimeTextView).text =
                        df.format(Date(it.data.created * 1000))

                    requireView().findViewById<TextView>(R.id.invoiceTakenFromTextView).text =
                        it.data.takenFrom

                    requireView().findViewById<TextView>(R.id.invoiceReturnedTextView).text =
                        it.data.returnedTo
                }
                else -> {}
            }
        }

        viewModel.showDialog.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                if (it) {
                    val dialog = MaterialAlertDialogBuilder(requireActivity())
                        .setView(R.layout.dialog_invoice)
                        .show()

                    // The button belongs to the dialog's own layout, so it is looked up after
                    // show(). The safe call skips wiring if the button is absent.
                    dialog.findViewById<MaterialButton>(R.id.button_continue)?.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
        }

        mainActivityViewModel.contactsClicked.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // navigate throws if the current destination has no such action, e.g. after the
                // screen has already left. The error is logged instead of crashing.
                try {
                    findNavController().navigate(
                        InvoiceFragmentDirections.actionInvoiceFragmentToContactsFragment()
                    )
                } catch(e: Exception) {
                    Timber.e(e)
                }
            }
        }

        requireView().findViewById<MaterialButton>(R.id.button_understand).setOnClickListener {
            findNavController().popBackStack()
        }

        // On recreation the view model still holds its order, so the fetch runs only when there is
        // no saved state.
        if (savedInstanceState == null) {
            viewModel.fetchOrder()
        }
    }

}
