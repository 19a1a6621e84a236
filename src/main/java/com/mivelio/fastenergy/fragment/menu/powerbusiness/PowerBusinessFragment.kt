/*
 * Shows the power-business screen. When its fill-form button is tapped, it navigates to the
 * station request form through the directions action. Shared X-axis transitions are set in
 * onCreate so they apply when this screen enters, leaves, is covered and comes back.
 */
package com.mivelio.fastenergy.fragment.menu.powerbusiness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mivelio.fastenergy.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.transition.MaterialSharedAxis

class PowerBusinessFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forward when this screen is entered, backward when it is popped, so it slides along the
        // X axis both ways.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        // Exit and reenter apply while another destination, such as the request form, covers this
        // screen and then returns to it.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_power_business, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // By onViewCreated the layout is attached, so requireView() returns the same inflated view
        // passed in.
        requireView().findViewById<MaterialButton>(R.id.button_fill_form).setOnClickListener {
            findNavController().navigate(PowerBusinessFragmentDirections.actionPowerBusinessFragmentToRequestStationFragment())
        }
    }
}
