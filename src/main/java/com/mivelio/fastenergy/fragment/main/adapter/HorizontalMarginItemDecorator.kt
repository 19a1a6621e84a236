/*
 * Spaces out a horizontal RecyclerView by giving each item after the first a left offset of
 * marginPx.
 */
package com.mivelio.fastenergy.fragment.main.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts marginPx between the items of a horizontal list. */
class HorizontalMarginItemDecorator(private val marginPx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the left side is offset, so marginPx 8 and three items give two 8 px gaps and none
        // at either end; a view at NO_POSITION (-1) also gets nothing.
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = marginPx
    }
}
