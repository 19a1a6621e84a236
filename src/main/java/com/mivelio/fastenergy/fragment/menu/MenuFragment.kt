/*
 * Shows the app menu, where every menu button goes through one debounced click handler that either
 * navigates with a MenuFragmentDirections action or opens the log-out dialog. onCreateView
 * inflates the binding, and it must exist before onViewCreated wires the listeners and observes
 * crownClick. When crownClick fires, a dialog shows an account expiry date. The log-out dialog
 * ends in triggerRestart, which relaunches MainActivity and exits the process once the view
 * model's job has completed.
 */
package com.mivelio.fastenergy.fragment.menu

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.format.DateFormat
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.activity.MainActivity
import com.mivelio.fastenergy.databinding.FragmentMenuBinding
import com.mivelio.fastenergy.vm.MainActivityViewModel
import com.mivelio.fastenergy.vm.MenuViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView, so only onViewCreated and later callbacks may read it; reading it
     * earlier throws.
     */
    private lateinit var viewDataBinding: FragmentMenuBinding
    private val menuViewModel: MenuViewModel by viewModel()
    /**
     * Scoped to the activity, so crownClick events come from the view model the activity shares
     * rather than from one owned by this fragment.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Elapsed-realtime stamp of the last accepted click, shared by every menu button, so a tap on
     * one button also blocks the others for the interval.
     */
    private var lastClickTime: Long = 0
    private val defaultClickInterval = 1000L

    /**
     * One lazily built instance serves as both the enter and the return transition; clearing
     * secondaryAnimatorProvider leaves only the primary fade animator.
     */
    private val materialFadeThrough by lazy {
        MaterialFadeThrough().apply {
            duration = 400
            secondaryAnimatorProvider = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = materialFadeThrough
        returnTransition = materialFadeThrough

        // Forward on exit and backward on reenter, so the horizontal slide reverses when the user
        // comes back to the menu.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        FragmentMenuBinding.inflate(inflater, container, false).apply {
            viewModel = menuViewModel
            // Ties the binding's LiveData observation to the view lifecycle, so bound updates stop
            // after onDestroyView.
            lifecycleOwner = viewLifecycleOwner
            viewDataBinding = this
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewDataBinding) {
            menuWallet.setOnClickListener(this@MenuFragment)
            menuLogOut.setOnClickListener(this@MenuFragment)
            menuHistory.setOnClickListener(this@MenuFragment)
            menuPower.setOnClickListener(this@MenuFragment)
            menuGet.setOnClickListener(this@MenuFragment)
            menuPromoCode.setOnClickListener(this@MenuFragment)
            menuBonuses.setOnClickListener(this@MenuFragment)
            menuWheel.setOnClickListener(this@MenuFragment)
            menuContacts.setOnClickListener(this@MenuFragment)
            menuHowToUse.setOnClickListener(this@MenuFragment)
            // These two are looked up by id instead of through binding fields, so the layout must
            // contain both ids or this call fails.
            root.findViewById<View>(R.id.menu_report_issue).setOnClickListener(this@MenuFragment)
            root.findViewById<View>(R.id.menu_language).setOnClickListener(this@MenuFragment)
        }

        mainActivityViewModel.crownClick.observe(viewLifecycleOwner) {
            // Only a non-null contentIfNotHandled opens the dialog; the value it carries is a
            // seconds timestamp handed to toDateString.
            it.contentIfNotHandled?.let {
                MaterialAlertDialogBuilder(requireActivity())
                    .setView(R.layout.dialog_gold)
                    .show().apply {
                        findViewById<MaterialButton>(R.id.button_continue)?.setOnClickListener {
                            dismiss()
                        }
                        // toDateString multiplies by 1000 before formatting (86400 becomes
                        // 86400000 ms), then prints day, short month name and year.
                        findViewById<TextView>(R.id.text_body)?.text = getString(
                            R.string.gold_account_expires, it.toDateString()
                        )
                    }
            }
        }
    }

    // Value is in seconds since the epoch
    private fun Long.toDateString(): String =
        DateFormat.format("dd LLL yyyy", this * 1000).toString()

    override fun onClick(view: View?) {
        // Drops clicks that come too soon after the last accepted one: with lastClickTime 5000, a
        // click at 5600 (600 < 1000) is ignored, while one at 6000 passes and becomes the new
        // stamp.
        if (SystemClock.elapsedRealtime() - lastClickTime < defaultClickInterval) return
        lastClickTime = SystemClock.elapsedRealtime()

        // A null view, or an id with no branch, does nothing, but the click has already reset the
        // debounce stamp.
        when (view?.id) {
            R.id.menu_wallet -> {
                findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToWalletFragment())
            }
            R.id.menu_history -> {
                findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToRentHistoryFragment())
            }
            R.id.menu_power -> {
                findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToPowerBusinessFragment())
            }
            R.id.menu_get -> {
                // inviteCode is read once from the profile LiveData; if the profile has not
                // loaded, it is null and is passed on as a null code argument.
                findNavController().navigate(
                    MenuFragmentDirections.actionMenuFragmentToGetFreeChargeFragment(
                        menuViewModel.profile.value?.data?.inviteCode
                    )
                )
            }
            R.id.menu_promo_code -> {
                findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToEnterCodeFragment())
            }
            R.id.menu_bonuses -> {
                findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToBonusesFragment())
            }
            R.id.menu_wheel -> {
                findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToWheelFragment())
            }
            R.id.menu_log_out -> showLogOutDialog(menuViewModel)
            R.id.menu_contacts -> {
                findNavController().navigate(MenuFragmentDirections.showContacts())
            }
            R.id.menu_how_to_use -> {
                findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToIntroFragment())
            }
            R.id.menu_report_issue -> {
                findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToReportIssueFragment())
            }
            R.id.menu_language -> {
                findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToLanguageFragment())
            }
        }
    }
}

/**
 * Asks to log out or to delete the account, then restarts the app. The menu and the language screen
 * both offer it from their menu_log_out button.
 */
fun Fragment.showLogOutDialog(menuViewModel: MenuViewModel) {
    with(requireView()) {
        // Disabled so a second tap cannot stack another dialog; the view with this id must be a
        // MaterialButton for the cast to hold.
        findViewById<MaterialButton>(R.id.menu_log_out).also { it.isEnabled = false }

        val dialog = MaterialAlertDialogBuilder(requireActivity())
            .setView(R.layout.dialog_logout)
            .show().apply {
                // Taken now: by the time the call has answered, this screen may be gone.
                val activity = requireActivity() as MainActivity
                findViewById<MaterialButton>(R.id.logOutAction)?.setOnClickListener {
                    dismiss()
                    // The restart, which exits the process, waits until the call has
                    // answered and the token is removed.
                    menuViewModel.logOut().invokeOnCompletion { triggerRestart(activity) }
                }
                findViewById<MaterialButton>(R.id.deleteAction)?.setOnClickListener {
                    dismiss()
                    // Deletion restarts the same way; invokeOnCompletion fires whether the job
                    // succeeds, fails or is cancelled, so the restart happens in each case.
                    menuViewModel.delete().invokeOnCompletion { triggerRestart(activity) }
                }
            }
        // The cancel listener runs on a back press or an outside touch, not on the dismiss() calls
        // above, so only abandoning the dialog re-enables the button; either action leaves it
        // disabled until the restart.
        dialog.setOnCancelListener { requireView().findViewById<MaterialButton>(R.id.menu_log_out).also { it.isEnabled = true } }
    }
}

// Relaunches MainActivity in a new task and kills the current process
private fun triggerRestart(context: Activity) {
    val intent = Intent(context, MainActivity::class.java)
    // The intent starts MainActivity in a new task, and the launch is issued before finish() and
    // exit(0) end the current activity and the process.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
    context.finish()
    Runtime.getRuntime().exit(0)
}
