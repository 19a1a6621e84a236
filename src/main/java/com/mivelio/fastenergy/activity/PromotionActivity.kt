/*
 * Shows one promotion image full-screen. The image URL arrives as a navigation argument, Glide
 * loads it into the image view, and the close button leaves through the normal back handling.
 */
package com.mivelio.fastenergy.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.navArgs
import com.bumptech.glide.Glide
import com.mivelio.fastenergy.databinding.ActivityPromotionBinding
import com.google.android.material.transition.platform.MaterialFadeThrough

class PromotionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPromotionBinding
    private val args: PromotionActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Entry fades in over 150 ms and return fades out over 75 ms, so closing is quicker than
        // opening.
        window.enterTransition = MaterialFadeThrough().apply {
            duration = 150L
        }
        window.returnTransition = MaterialFadeThrough().apply {
            duration = 75L
        }
        window.allowEnterTransitionOverlap = true

        binding = ActivityPromotionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reading args here unpacks the intent extras; a missing or null promoImageUrl makes
        // PromotionActivityArgs.fromBundle throw.
        Glide
                .with(this)
                .load(args.promoImageUrl)
                .into(binding.ivPromo)

        binding.buttonClose.setOnClickListener {
            onBackPressed()
        }
    }
}
