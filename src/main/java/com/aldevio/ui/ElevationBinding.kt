package com.aldevio.ui

import android.view.View
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

private val View.defaultTopElevation: Float get() = unit(0.25f)
private val View.defaultBottomElevation: Float get() = unit(1f)

fun NestedScrollView.bindElevation(
    topView: View? = null,
    bottomView: View? = null
) {
    val topViewAndElevation = topView to defaultTopElevation
    val bottomViewAndElevation = bottomView to defaultBottomElevation
    // scrollY is read on each call rather than captured once, so every run sees the current
    // offset.
    val adjustElevation = { applyElevation(this, topViewAndElevation, bottomViewAndElevation, scrollY) }

    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> adjustElevation() })
    // Content can become scrollable or stop being so without any scroll event, so layout changes
    // recheck too.
    addSimpleOnLayoutChangeListener { adjustElevation() }
}

fun RecyclerView.bindElevation(
    topView: View,
    bottomView: View? = null
) {
    val topViewAndElevation = topView to defaultTopElevation
    val bottomViewAndElevation = bottomView to defaultBottomElevation
    // RecyclerView moves its children rather than itself, so the offset is computed instead of
    // taken from scrollY.
    val adjustElevation = { applyElevation(this, topViewAndElevation, bottomViewAndElevation, computeVerticalScrollOffset()) }

    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            adjustElevation()
        }
    })
    afterLayout { adjustElevation() }
    addSimpleOnLayoutChangeListener { adjustElevation() }
}

fun ViewPager.bindElevation(topView: View, bottomView: View? = null) {
    // Each page is cast to RecyclerView; with no pages yet, both views are set flat. Child indexes
    // are not adapter positions: the current page is the one laid out where the pager has scrolled.
    val page = children.firstOrNull { !(it.layoutParams as ViewPager.LayoutParams).isDecor && it.left - paddingLeft == scrollX }
    if (page != null) {
        (page as RecyclerView).apply {
            bindElevation(topView, bottomView)
        }
    } else {
        applyElevation(this, topView to 0f, bottomView to 0f, 0)
    }
}

// The top view is raised once content is scrolled; the bottom view while the content can still scroll vertically.
private fun applyElevation(
    view: View,
    topViewAndElevation: Pair<View?, Float>,
    bottomViewAndElevation: Pair<View?, Float>,
    scrollY: Int
) {
    topViewAndElevation.first?.apply { elevation = if (scrollY > 0) topViewAndElevation.second else 0f }
    bottomViewAndElevation.first?.apply { elevation = if (view.isScrollableVertically()) bottomViewAndElevation.second else 0f }
}

private fun View.addSimpleOnLayoutChangeListener(onLayoutChanged: () -> Unit) {
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> onLayoutChanged() }
}
