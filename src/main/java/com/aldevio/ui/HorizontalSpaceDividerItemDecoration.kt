/*
 * Puts equal space around each RecyclerView item, but drops the left gap on the first item and the
 * right gap on the last.
 */
package com.aldevio.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// First item gets no leading offset, last item no trailing offset.
class HorizontalSpaceDividerItemDecoration(context: Context, private val size: Int? = null): RecyclerView.ItemDecoration() {
    private val defaultSize = context.unit(2)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        val size = this.size ?: defaultSize
        // The first branch wins over the last: with itemCount 1, position 0 keeps its right gap.
        // NO_POSITION (-1) takes the full-gap else branch.
        when {
            (position == 0) -> {
                outRect.set(0, size, size, size)
            }
            (itemCount > 0) && (position == (itemCount - 1)) -> {
                outRect.set(size, size, 0, size)
            }
            else -> {
                outRect.set(size, size, size, size)
            }
        }
    }
}
