/*
 * Builds a ViewBinding for the fragment's view on first read, caches it, and rebuilds it when the
 * fragment gets a new view.
 */
package com.aldevio.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's current view, and binds again once the fragment has a new view.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // requireView throws when the fragment has no view, so reads before the view exists or
        // after it is destroyed fail.
        val view = fragment.requireView()
        // The cache is reused only while its root is the very same view instance. After the view
        // is recreated, the factory runs again and replaces the cache.
        return binding?.takeIf { it.root === view } ?: viewBindingFactory(view).also { binding = it }
    }
}

fun <T: ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) = FragmentViewBindingDelegate(this, viewBindingFactory)
