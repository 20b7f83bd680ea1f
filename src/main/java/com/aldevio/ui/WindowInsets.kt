package com.aldevio.ui

import android.view.View
import android.view.WindowInsets

@Suppress("unused")
fun View.applyWindowInsetsToPadding() {
    // Padding is the view's own initial padding plus the system window insets, so it never grows
    // across repeated dispatches.
    doOnApplyWindowInsets { view, insets, padding ->
        view.setPadding(
            padding.left + insets.systemWindowInsetLeft,
            padding.top + insets.systemWindowInsetTop,
            padding.right + insets.systemWindowInsetRight,
            padding.bottom + insets.systemWindowInsetBottom
        )
    }
}

/**
 * Call the [block] callback whenever a [WindowInsets] is dispatched to the view. This is
 * necessary for certain layouts which do not propagate their parents' insets. The [block] function
 * is called with a copy of the initial padding attributes.
 *
 * Will automatically request insets when the view is attached.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsets, InitialPadding) -> Unit) {
    // Recorded once, before any insets arrive, so each dispatch starts from the same base.
    val initialPadding: InitialPadding = recordInitialPaddingForView(this)
    setOnApplyWindowInsetsListener { v, insets ->
        block(v, insets, initialPadding)
        // The insets are returned unconsumed, so children still receive them.
        insets
    }
    requestApplyInsetsWhenAttached()
}

data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)

private fun recordInitialPaddingForView(view: View) = InitialPadding(
    view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom
)

fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        // We're already attached, just request as normal
        requestApplyInsets()
    } else {
        // We're not attached to the hierarchy, add a listener to request when we are
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removed on first attach, so it requests insets at most once per call.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            // Detaching needs no action, because the listener is already gone after the first
            // attach.
            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
