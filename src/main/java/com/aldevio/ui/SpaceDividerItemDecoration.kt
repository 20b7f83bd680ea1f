/*
 * Gives every RecyclerView item an equal gap on all four sides, using the `size` passed in or two
 * units when it is null.
 */
package com.aldevio.ui

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpaceDividerItemDecoration(
    context: Context,
    private val size: Int? = null
) : RecyclerView.ItemDecoration() {

    private val defaultSize = context.unit(2)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Each item gets `s` on every side, so neighbouring items end up `2 * s` apart while the
        // list edges get only `s`.
        val s = size ?: defaultSize
        outRect.set(s, s, s, s)
    }
}
