/*
 * Shows a screen whose buy button starts a QR-only barcode scan, then opens the purchase screen
 * with the scanned text. The binding is inflated in onCreateView and used in onViewCreated to wire
 * the button. The scan result comes back through onActivityResult. There it is passed as the
 * "code" argument through BuyPowerBankFragmentDirections.
 */
package com.mivelio.fastenergy.fragment.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.databinding.FragmentBuyPowerbankBinding
import com.google.android.material.transition.MaterialFadeThrough
import com.google.zxing.integration.android.IntentIntegrator

class BuyPowerBankFragment : Fragment() {

    private lateinit var viewDataBinding: FragmentBuyPowerbankBinding


    /**
     * One lazily built transition serves as both the enter and the return transition. Setting the
     * secondary provider to null leaves only the fade, which plays over 500 ms.
     */
    private val materialFadeThrough by lazy {
        MaterialFadeThrough().apply {
            duration = 500L
            secondaryAnimatorProvider = null
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = materialFadeThrough
        returnTransition = materialFadeThrough

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tying the binding to viewLifecycleOwner limits bound observers to the lifetime of this
        // view rather than the fragment.
        viewDataBinding = FragmentBuyPowerbankBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.buttonBuy.setOnClickListener {
            IntentIntegrator.forSupportFragment(this).apply {
                setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                setPrompt(getString(R.string.scan_qr_code))
                initiateScan()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult gives null for results that did not come from IntentIntegrator, so
        // those go to the superclass unchanged.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // open the purchase screen with the scanned code
            val code = result.contents ?: return
            findNavController().navigate(BuyPowerBankFragmentDirections.actionBuyPowerBankFragmentToPurchaseFragment(code))
        }
        else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
