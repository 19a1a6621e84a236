/*
 * Shows the bonus rules screen. The layout is inflated through a data binding that gets this
 * fragment's view model, and once the view exists two view model streams are observed. A loading
 * flag shows or hides the included loading layout, and each error message opens a custom error
 * dialog with a transparent window and a close button. The binding is created in onCreateView and
 * must exist before initUi runs from onViewCreated.
 */
package com.mivelio.fastenergy.fragment.menu.bonuses.bonusesrules

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.databinding.FragmentBonusesRulesBinding
import com.mivelio.fastenergy.vm.BonusesRulesViewModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import org.koin.androidx.viewmodel.ext.android.viewModel

class BonusesRulesFragment : Fragment() {

    private val bonusesRulesViewModel by viewModel<BonusesRulesViewModel>()

    private lateinit var viewDataBinding: FragmentBonusesRulesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both transitions slide along the X axis; the boolean picks forward for entering and
        // backward for returning.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentBonusesRulesBinding.inflate(inflater, container, false).apply {
            // Tying the binding to the view's lifecycle rather than the fragment's stops layout
            // updates once the view is destroyed, even while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = bonusesRulesViewModel
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        // Observers use viewLifecycleOwner, so they are removed with the view and registered
        // afresh on the next onViewCreated without piling up.
        bonusesRulesViewModel.isDataLoading.observe(viewLifecycleOwner) {
            viewDataBinding.layoutLoading!!.root.visibility = if (it) View.VISIBLE else View.GONE
        }

        bonusesRulesViewModel.errorAlert.observe(viewLifecycleOwner) {
            // A null from getContentIfNotHandled skips the dialog; otherwise the inner it is the
            // message text placed in the dialog.
            it.getContentIfNotHandled()?.let {
                val alertDialog = MaterialAlertDialogBuilder(requireActivity())
                    .setView(R.layout.dialog_error)
                    .create()

                // Clearing the window background leaves only the dialog_error layout's own shapes
                // visible, without the default dialog background behind them.
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.show()
                // AlertDialog installs its content views during show(), so the close button and
                // the message are looked up only after showing.
                alertDialog.findViewById<MaterialCardView>(R.id.button_close)?.setOnClickListener { alertDialog.dismiss() }
                alertDialog.findViewById<TextView>(R.id.text_start_rent_error)?.text = it
            }
        }
    }
}
