package com.aldevio.ui

import android.content.Context

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Safe version of [Context] retrieval for cases where it is guaranteed that context is not supposed to be null
 */
abstract class BaseScreenFragment(@LayoutRes layoutRes: Int) :
    Fragment(layoutRes) {

    /**
     * Throws instead of returning null, so call it only while the fragment is attached.
     */
    override fun getContext(): Context {
        return super.getContext() ?: throw IllegalStateException("Fragment $this not attached to Activity")
    }
}
