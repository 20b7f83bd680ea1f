/*
 * Fragment helpers: isForeground holds only while the fragment is added and its state not yet
 * saved; checkOrThrow fails unless the fragment is an I.
 */
package com.aldevio.core.util.extensions

import android.widget.Toast
import androidx.fragment.app.Fragment

val Fragment.isForeground: Boolean
    get() = isAdded && !isStateSaved

fun Fragment.toast(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

inline fun <reified I> Fragment?.checkOrThrow(
): Fragment? {
    check(this is I) { "Must implement ${I::class}." }
    return this
}
