/*
 * Shows a location's photos in a full-screen pager that opens at the tapped photo. onCreate sets
 * the window's fade-through transitions, inflates the layout and fills the pager through
 * setupPhoto. A coroutine then waits 200 ms after resume and fades the pager in. A back press runs
 * close, which fades the pager out, waits for that fade and finishes with the return transition.
 */
package com.mivelio.fastenergy.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import androidx.transition.TransitionManager
import com.mivelio.fastenergy.databinding.ActivityLocationPhotoBinding
import com.mivelio.fastenergy.fragment.main.adapter.ViewPagerAdapter
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.platform.MaterialFadeThrough
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class LocationPhotoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLocationPhotoBinding
    private val args: LocationPhotoActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        window.enterTransition = MaterialFadeThrough().setDuration(150)
        window.returnTransition = MaterialFadeThrough().setDuration(75)
        window.allowEnterTransitionOverlap = true
        super.onCreate(savedInstanceState)
        binding = ActivityLocationPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupPhoto()

        // launchWhenResumed suspends the block while the activity is not resumed, and the 200 ms
        // delay lets the 150 ms window enter transition play before the pager fades in.
        lifecycleScope.launchWhenResumed {
            delay(200)
            showPhoto()
        }
    }

    private fun setupPhoto() {
        // The adapter's callback calls finish() directly, so that path skips the fade-out that
        // close() runs.
        binding.viewPager.adapter = ViewPagerAdapter(args.photos.photos) {
            finish()
        }
        // Every index is checked, so the last match wins: for photos [a, b, a] and photoUrl a the
        // pager ends on index 2. With no match it stays on page 0, and passing false to
        // setCurrentItem skips the scroll animation.
        for (i in args.photos.photos.indices) {
            if (args.photos.photos[i] == args.photoUrl) binding.viewPager.setCurrentItem(i, false)
        }
    }

    private fun showPhoto() {
        TransitionManager.beginDelayedTransition(binding.root, MaterialFade().setDuration(150))
        binding.viewPager.isVisible = true
    }

    private fun hidePhoto() {
        TransitionManager.beginDelayedTransition(binding.root, MaterialFade().setDuration(150))
        binding.viewPager.isVisible = false
    }

    private fun close(): Job = lifecycleScope.launchWhenResumed {
        hidePhoto()
        // Waits the same 150 ms as hidePhoto's fade so the pager is hidden before the return
        // transition starts.
        delay(150)
        finishAfterTransition()
    }

    /**
     * super is not called; close() does the finishing once the fade is done.
     */
    override fun onBackPressed() {
        close()
    }
}
