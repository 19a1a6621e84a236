/*
 * Shows the free-charge screen through a data binding tied to GetFreeChargeViewModel and turns the
 * model's two one-shot events into actions: codeCopy puts the code on the clipboard and shows a
 * toast, and codeSend opens a share chooser with the code as plain text. Both observers use the
 * view lifecycle, so they stop with the view and are added again if the view is recreated.
 * contentIfNotHandled keeps an already handled code from being acted on twice.
 */
package com.mivelio.fastenergy.fragment.menu.getfreecharge

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.databinding.FragmentGetFreeChargeBinding
import com.mivelio.fastenergy.vm.GetFreeChargeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The invite code that gives a friend a free charge: copied to the clipboard or sent to another app.
 */
class GetFreeChargeFragment : Fragment() {

    /**
     * Supplied by Koin and scoped to this fragment.
     */
    private val getFreeChargeViewModel: GetFreeChargeViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentGetFreeChargeBinding.inflate(inflater, container, false).apply {
        viewModel = getFreeChargeViewModel
        // Without a lifecycle owner, LiveData in the layout's expressions would not update the
        // views.
        lifecycleOwner = viewLifecycleOwner
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getFreeChargeViewModel.codeCopy.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { code ->
                ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                    ?.setPrimaryClip(ClipData.newPlainText("promo_code", code))
                Toast.makeText(requireContext(), getString(R.string.bonuses_promo_code_was_copied), Toast.LENGTH_SHORT).show()
            }
        }
        getFreeChargeViewModel.codeSend.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { code ->
                val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, code)
                // The chooser's title is the code itself, the same text that is shared.
                startActivity(Intent.createChooser(intent, code))
            }
        }
    }
}
