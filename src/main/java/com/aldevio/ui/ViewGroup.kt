/*
 * Small `ViewGroup` helpers for reading the children and inflating layouts into the group.
 */
package com.aldevio.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

@Suppress("unused")
val ViewGroup.views: List<View>
    get() = (0 until childCount).map { getChildAt(it) }

@Suppress("unused")
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    // Passing `this` as the parent gives the layout its parent's layout params, even when it is
    // not attached.
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}
