/*
 * Pages through a fixed list of image addresses, each shown in a full-size ImageView built in code
 * and loaded with Glide. The click callback is attached when the view is created, since it does
 * not depend on which photo is shown.
 */
package com.mivelio.fastenergy.fragment.main.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * One full-screen page per photo; a tap on any page calls onClick.
 */
class ViewPagerAdapter(
    private val photos: List<String>,
    private val onClick: () -> Unit
) : RecyclerView.Adapter<ViewPagerAdapter.PhotoViewHolder>() {

    /**
     * The page is the ImageView itself, with no wrapping layout.
     */
    class PhotoViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val imageView = ImageView(parent.context).apply {
            // Fills the parent in both directions, and FIT_CENTER keeps the whole photo visible at
            // its own aspect ratio.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { onClick() }
        }
        return PhotoViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // Glide ties the load to the view, so a rebind replaces an earlier load into the same
        // recycled view.
        Glide.with(holder.imageView).load(photos[position]).into(holder.imageView)
    }

    /**
     * photos is fixed at construction, so the page count never changes for this adapter.
     */
    override fun getItemCount(): Int = photos.size
}
