/*
 * Drives the bonuses screen. It shows three tab cards (say, send, show) that each reveal one
 * promo-code panel and mark themselves as selected, and it can copy the promo code, show the link
 * as a QR code or share it. It also opens the enter-code, rules and gifts screens. onCreateView
 * inflates the binding and gives it the view model and the view's lifecycle. onViewCreated then
 * wires the UI and the click listeners, and every lookup uses requireView(), so these steps need
 * the view that onCreateView returned. The view model's link LiveData feeds both the QR image and
 * the share intent.
 */
package com.mivelio.fastenergy.fragment.menu.bonuses

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.databinding.FragmentBonusesBinding
import com.mivelio.fastenergy.vm.BonusesViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.transition.MaterialSharedAxis
import net.glxn.qrgen.android.QRCode
import org.koin.androidx.viewmodel.ext.android.viewModel

class BonusesFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: FragmentBonusesBinding
    /**
     * Koin resolves this lazily on first access and scopes it to this fragment's ViewModelStore,
     * so it survives configuration changes.
     */
    private val bonusesViewModel by viewModel<BonusesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both transitions slide on the X axis; forward is true on enter and false on return, so
        // the slide runs the opposite way when the screen is left.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentBonusesBinding.inflate(inflater, container, false).apply {
            // Using the view lifecycle rather than the fragment's lets LiveData bound in the
            // layout stop updating once the view is destroyed, even if the fragment lives on in
            // the back stack.
            lifecycleOwner = viewLifecycleOwner
            viewModel = bonusesViewModel
        }
        return viewDataBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls depend on requireView(), so they must run here and not in onCreate, where it
        // would throw.
        initUi()
        initListeners()
    }

    private fun initUi() {

        // Each new link value is turned into a fresh QR bitmap. Because the observer is tied to
        // viewLifecycleOwner, it is dropped when the view is destroyed and added again on the next
        // onViewCreated.
        bonusesViewModel.link.observe(viewLifecycleOwner) { link ->

            val bmp = QRCode.from(link).bitmap()

            (requireView().findViewById<ImageView>(R.id.bonuses_promo_code_panel_show_qr_code))
                .setImageBitmap(bmp)
        }

        // Only the say card is marked as selected here. No group visibility is set, so the panels
        // start as the layout declares them.
        selectSayBtn(true)

    }

    private fun initListeners() {
        // Each tab listener shows its own panel and sets all three selection flags. This leaves
        // exactly one card selected, whatever state came before.
        requireView().findViewById<MaterialCardView>(R.id.bonuses_say_btn)
            .setOnClickListener {
                setSayPanelVisible()
                selectSayBtn(true)
                selectSendBtn(false)
                selectShowBtn(false)
            }

        requireView().findViewById<MaterialCardView>(R.id.bonuses_send_btn)
            .setOnClickListener {
                setSendPanelVisible()
                selectSayBtn(false)
                selectSendBtn(true)
                selectShowBtn(false)
            }

        requireView().findViewById<MaterialCardView>(R.id.bonuses_show_btn)
            .setOnClickListener {
                setShowPanelVisible()
                selectSayBtn(false)
                selectSendBtn(false)
                selectShowBtn(true)
            }

        requireView().findViewById<MaterialButton>(R.id.bonuses_promo_code_panel_copy_btn)
            .setOnClickListener {
                // getSystemService can return null, which is why setPrimaryClip below is called
                // through a safe call.
                val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                // Copies the text that the say panel's code view is showing at tap time, not a
                // value from the view model. "promo_code" is only the clip's label.
                val clip = ClipData.newPlainText(
                    "promo_code",
                    requireView().findViewById<TextView>(R.id.bonuses_promo_code_panel_say_code).text.toString()
                )
                clipboard?.setPrimaryClip(clip)
                Toast.makeText(requireContext(), getString(R.string.bonuses_promo_code_was_copied), Toast.LENGTH_SHORT).show()
            }

        requireView().findViewById<MaterialButton>(R.id.bonuses_promo_code_panel_send_btn)
            .setOnClickListener {
                // The share intent is sent from inside the observer. LiveData delivers its current
                // value to a new active observer, so the chooser opens at once if link is already
                // set, or later when it arrives. The observer then removes itself, so a tap opens
                // the chooser once.
                bonusesViewModel.link.observe(viewLifecycleOwner, object : Observer<String?> {
                    override fun onChanged(link: String?) {
                        bonusesViewModel.link.removeObserver(this)
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, link)
                        // The chooser title is the link text itself.
                        startActivity(Intent.createChooser(intent, link))
                    }
                })
            }

        requireView().findViewById<MaterialButton>(R.id.bonuses_have_promo_code_panel_btn)
            .setOnClickListener {
                // Directions with no arguments; each tap pushes a new destination onto the back
                // stack.
                findNavController()
                    .navigate(BonusesFragmentDirections.actionBonusesFragmentToEnterCodeFragment())
            }

        requireView().findViewById<TextView>(R.id.bonuses_accrual_txt)
            .setOnClickListener {
                findNavController()
                    .navigate(BonusesFragmentDirections.actionBonusesFragmentToBonusesRulesFragment())
            }

        // The count text and the accumulate panel both go to the gifts screen through openGifts.
        requireView().findViewById<TextView>(R.id.menu_bonuses_count)
            .setOnClickListener {
                openGifts()
            }

        requireView().findViewById<View>(R.id.bonuses_accumulate_panel)
            .setOnClickListener {
                openGifts()
            }
    }

    /**
     * Setting isSelected on the card, its icon and its label together keeps any state_selected
     * styling on all three in step.
     */
    private fun selectSayBtn(isSelected: Boolean) {
        requireView().findViewById<MaterialCardView>(R.id.bonuses_say_btn).isSelected = isSelected
        requireView().findViewById<ImageView>(R.id.bonuses_say_img).isSelected = isSelected
        requireView().findViewById<TextView>(R.id.bonuses_say_txt).isSelected = isSelected
    }

    private fun selectSendBtn(isSelected: Boolean) {
        requireView().findViewById<MaterialCardView>(R.id.bonuses_send_btn).isSelected = isSelected
        requireView().findViewById<ImageView>(R.id.bonuses_send_img).isSelected = isSelected
        requireView().findViewById<TextView>(R.id.bonuses_send_txt).isSelected = isSelected
    }

    private fun selectShowBtn(isSelected: Boolean) {
        requireView().findViewById<MaterialCardView>(R.id.bonuses_show_btn).isSelected = isSelected
        requireView().findViewById<ImageView>(R.id.bonuses_show_img).isSelected = isSelected
        requireView().findViewById<TextView>(R.id.bonuses_show_txt).isSelected = isSelected
    }

    /**
     * A ConstraintLayout Group applies its visibility to every view it references. GONE also frees
     * the space of the hidden panels, so only one panel takes up room.
     */
    private fun setSayPanelVisible() {
        requireView().findViewById<Group>(R.id.bonuses_promo_code_panel_say_group).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.bonuses_promo_code_panel_send_group).visibility = View.GONE
        requireView().findViewById<Group>(R.id.bonuses_promo_code_panel_show_group).visibility = View.GONE
    }

    private fun setSendPanelVisible() {
        requireView().findViewById<Group>(R.id.bonuses_promo_code_panel_say_group).visibility = View.GONE
        requireView().findViewById<Group>(R.id.bonuses_promo_code_panel_send_group).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.bonuses_promo_code_panel_show_group).visibility = View.GONE
    }

    private fun setShowPanelVisible() {
        requireView().findViewById<Group>(R.id.bonuses_promo_code_panel_say_group).visibility = View.GONE
        requireView().findViewById<Group>(R.id.bonuses_promo_code_panel_send_group).visibility = View.GONE
        requireView().findViewById<Group>(R.id.bonuses_promo_code_panel_show_group).visibility = View.VISIBLE
    }

    /**
     * Shared by the two listeners that lead to gifts, so both use the same action.
     */
    private fun openGifts() {
        findNavController()
            .navigate(BonusesFragmentDirections.actionBonusesFragmentToBonusesGiftsFragment())
    }
}
