/*
 * Shows the outcome of a wheel spin, using the navigation arguments "resWheel", "name" and "time"
 * that WheelResFragmentArgs.toBundle writes. onCreate sets the horizontal shared-axis transitions,
 * and onCreateView inflates the binding that onViewCreated then fills in. The "name" string picks
 * a face drawable and a pair of texts, and the "again" button pops back to the previous screen.
 */
package com.mivelio.fastenergy.fragment.menu.wheel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.databinding.FragmentWheelResBinding
import com.google.android.material.transition.MaterialSharedAxis

class WheelResFragment : Fragment() {

    /**
     * Assigned in onCreateView. onViewCreated depends on that order, since reading a lateinit
     * before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: FragmentWheelResBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentWheelResBinding.inflate(inflater, container, false)
        // Ties bound LiveData to the view's lifecycle rather than the fragment's, so updates stop
        // once the view is destroyed.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        return viewDataBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both transitions use the X axis; forward=true on enter and false on return, so the
        // screen leaves in the opposite direction to how it arrived.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws IllegalStateException if no bundle was set. A missing key gives
        // 0f, 0L or null, and a null name becomes "".
        val resWheel = requireArguments().getFloat("resWheel")
        val name = requireArguments().getString("name") ?: ""
        val time = requireArguments().getLong("time")

        // Legacy mode renders the HTML markup in the string resource.
        viewDataBinding.textEnjoy.text = HtmlCompat.fromHtml(
            getString(R.string.enjoy_free_minutes_with_fast_energy),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Matching is exact and case-sensitive. Each branch sets the face image, then textTwisted
        // and textOfFree, and any unlisted value, including "", goes to the else branch.
        when (name) {
            "SURPRISE" -> {
                viewDataBinding.imageFace.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_face_15
                    )
                )
                viewDataBinding.textTwisted.text = getString(R.string.you_twisted_super, name)
                viewDataBinding.textOfFree.text = getString(R.string._15_minutes_of_free_charge, time)
            }
            "JOY" -> {
                viewDataBinding.imageFace.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_face_30_2
                    )
                )
                viewDataBinding.textTwisted.text = getString(R.string.you_twisted_super, name)
                viewDataBinding.textOfFree.text = getString(R.string._30_minutes_of_free_charge, time)
            }
            "OHH" -> {
                viewDataBinding.imageFace.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_face_1h
                    )
                )
                viewDataBinding.textTwisted.text = getString(R.string.you_twisted_super, name)
                viewDataBinding.textOfFree.text = getString(R.string._20_minutes_of_free_charge, time)
            }
            "OMG" -> {
                viewDataBinding.imageFace.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_face_gold
                    )
                )
                viewDataBinding.textTwisted.text = getString(R.string.you_twisted_super, name)
                // Integer division on a Long: time 120 passes 2, 90 passes 1, and anything below
                // 60 passes 0.
                viewDataBinding.textOfFree.text = getString(R.string._1_hour_of_free_charge, time/60)
            }
            "WOW" -> {
                viewDataBinding.imageFace.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_face_10
                    )
                )
                viewDataBinding.textTwisted.text = getString(R.string.you_twisted_super, name)
                viewDataBinding.textOfFree.text = getString(R.string._10_minutes_of_free_charge, time)
            }
            "COOL" -> {
                viewDataBinding.imageFace.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_face_30
                    )
                )
                viewDataBinding.textTwisted.text = getString(R.string.you_twisted_super, name)
                viewDataBinding.textOfFree.text = getString(R.string._30_minutes_of_free_charge, time)
            }
            "HAPPY" -> {
                viewDataBinding.imageFace.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_face_unluck
                    )
                )
                // This is the only branch that passes neither name nor time into its texts.
                viewDataBinding.textTwisted.text = getString(R.string.oops_try_again)
                viewDataBinding.textOfFree.text = getString(R.string.good_luck)
            }
            "SUPER" -> {
                viewDataBinding.imageFace.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_face_20
                    )
                )
                viewDataBinding.textTwisted.text = getString(R.string.you_twisted_super, name)
                viewDataBinding.textOfFree.text = getString(R.string._20_minutes_of_free_charge, time)
            }
            else -> {
                // The fallback uses the same drawable and strings as "SUPER", so an unrecognised
                // name still shows a result and prints that name.
                viewDataBinding.imageFace.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_face_20
                    )
                )
                viewDataBinding.textTwisted.text = getString(R.string.you_twisted_super, name)
                viewDataBinding.textOfFree.text = getString(R.string._20_minutes_of_free_charge, time)
            }
        }

        viewDataBinding.buttonAgain.setOnClickListener {
            // This pops the back stack instead of using the action in WheelResFragmentDirections,
            // so it returns to whatever screen pushed this one.
            findNavController().popBackStack()
        }
    }

}
