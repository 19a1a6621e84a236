/*
 * Shows the details of one history order, which arrives as a navigation argument and is handed
 * straight to the data-bound layout. The screen opens with a container transform from a shared
 * element.
 */
package com.mivelio.fastenergy.fragment.main

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.databinding.FragmentHistoryDetailBinding
import com.google.android.material.transition.MaterialContainerTransform

class HistoryDetailFragment : Fragment() {

    private lateinit var viewDataBinding: FragmentHistoryDetailBinding

    private val args: HistoryDetailFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            // The transform is drawn inside the nav host fragment's view, so it animates over the
            // navigation container.
            drawingViewId = R.id.nav_host_fragment
            interpolator = null
            // The transform runs for 400 ms, and a transparent scrim leaves the screen behind it
            // undimmed.
            duration = 400
            scrimColor = Color.TRANSPARENT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentHistoryDetailBinding.inflate(inflater, container, false)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // The order comes from the navArgs delegate, which reads this fragment's arguments the
        // first time it is used.
        viewDataBinding.order = args.order
        return viewDataBinding.root
    }
}
