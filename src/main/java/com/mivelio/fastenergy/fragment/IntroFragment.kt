/*
 * Shows a three-page swipeable intro in a ViewPager2 fed by a FastAdapter, with a dot indicator
 * under it. The login button appears only on the last page. Both the login and skip buttons leave
 * the intro through the host activity's back handling.
 */
package com.mivelio.fastenergy.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.util.setupFullscreen
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import me.relex.circleindicator.CircleIndicator3

class IntroFragment : Fragment(R.layout.fragment_intro) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ConstraintLayout>(R.id.intro_root).setupFullscreen(
            requireView().findViewById<FrameLayout>(R.id.toolbar_layout)
        )

        // The ItemAdapter holds the page items and the FastAdapter wraps it for the pager. Pages
        // can be added before the pager gets the adapter further down.
        val itemAdapter = ItemAdapter.items<IntroItem>()
        val fastAdapter = FastAdapter.with(itemAdapter)

        itemAdapter.add(
            IntroItem(
                R.drawable.intro_1,
                getString(R.string.intro_title_1),
                getString(R.string.intro_body_1)
            ),
            IntroItem(
                R.drawable.intro_2,
                getString(R.string.intro_title_2),
                getString(R.string.intro_body_2)
            ),
            IntroItem(
                R.drawable.intro_3,
                getString(R.string.intro_title_3),
                getString(R.string.intro_body_3)
            )
        )

        // Login and skip do the same thing. The safe call means a tap does nothing once the
        // fragment is detached and activity is null.
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.loginButton)
            .setOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<MaterialButton>(R.id.skipButton)
            .setOnClickListener { activity?.onBackPressed() }

        requireView().findViewById<ViewPager2>(R.id.viewPager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Positions match the three items added above, in order. Swiping from page 2
                    // back to 1 hides the button again. A page at any other position has no branch
                    // and keeps the button's current visibility.
                    when (position) {
                        2 -> requireView().findViewById<ExtendedFloatingActionButton>(R.id.loginButton).visibility =
                            View.VISIBLE
                        1, 0 -> requireView().findViewById<ExtendedFloatingActionButton>(R.id.loginButton).visibility =
                            View.INVISIBLE
                    }
                }
            })

        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = fastAdapter
        // The indicator is bound after the adapter is set, so it attaches to a pager that already
        // has its three pages.
        requireView().findViewById<CircleIndicator3>(R.id.circleIndicator)
            .setViewPager(requireView().findViewById(R.id.viewPager))
    }
}
