/*
 * Gives a RecyclerView a linear layout manager and a spacing decoration in one call.
 */
package com.aldevio.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setup(context: Context, spaceDividerSize: Int? = null) {
    layoutManager = LinearLayoutManager(context)
    setHasFixedSize(false)
    // Each call adds another decoration, and RecyclerView sums their offsets, so calling setup
    // twice on one list doubles the spacing.
    addItemDecoration(SpaceDividerItemDecoration(context, size = spaceDividerSize))
}

fun RecyclerView.setupHorizontal(context: Context,
                                 orientation: Int = RecyclerView.HORIZONTAL,
                                 spaceDividerSize: Int? = null) {
    layoutManager = LinearLayoutManager(context, orientation, false)
    setHasFixedSize(false)
    addItemDecoration(HorizontalSpaceDividerItemDecoration(context, size = spaceDividerSize))
}
