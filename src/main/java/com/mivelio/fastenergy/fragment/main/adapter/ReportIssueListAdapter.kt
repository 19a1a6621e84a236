/*
 * Adapts ReportPhotoItem rows to ItemReportPhotoBinding. Each row hands its item to the layout's
 * photoItem variable, and every row's buttonAddPhoto calls onAddPhotoClick, so the layout decides
 * which row shows that button.
 */
package com.mivelio.fastenergy.fragment.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.mivelio.fastenergy.databinding.ItemReportPhotoBinding
import com.mivelio.fastenergy.domain.ReportPhotoItem

/** The picked photos, after the add-photo cell (the TYPE_BUTTON item), which calls onAddPhotoClick. */
class ReportIssueListAdapter(private val onAddPhotoClick: () -> Unit) :
    DataBoundListAdapter<ReportPhotoItem, ItemReportPhotoBinding>(ReportPhotoDiffCallback) {

    /**
     * attachToRoot is false because RecyclerView adds the row to the list itself.
     */
    override fun createBinding(parent: ViewGroup): ItemReportPhotoBinding {
        return ItemReportPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: ItemReportPhotoBinding, item: ReportPhotoItem) {
        binding.photoItem = item
        // Set again on every bind, so a recycled row keeps calling the same onAddPhotoClick.
        binding.buttonAddPhoto.setOnClickListener { onAddPhotoClick() }
    }

    /**
     * Identity and content are both plain equality, so an item whose fields change counts as one
     * item removed and another inserted, not as one item updated.
     */
    object ReportPhotoDiffCallback : DiffUtil.ItemCallback<ReportPhotoItem>() {
        override fun areItemsTheSame(oldItem: ReportPhotoItem, newItem: ReportPhotoItem): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: ReportPhotoItem, newItem: ReportPhotoItem): Boolean = oldItem == newItem
    }
}
